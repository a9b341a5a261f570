// A stand-in for the phone-number lookup server behind the app's ApiService (POST <base URL>lookup
// with {"phone": "<code><number>"}). It listens on 127.0.0.1 at a free port and answers from the
// records in lookup-records.json: a number equal to a record's code + phone gets
// {"responseData": <record>, "responseStatus": "SUCCESS"}; any other number gets HTTP 404 with
// {"responseStatus": "NOT_FOUND"}. A run points the app at it through the JVM system property
// smartswitch.lookup.base_url (NetworkModule.BASE_URL_PROPERTY), set to baseUrl.
package lookupserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class LookupServer(recordsFile: File = File("stubs/device/lookupserver/lookup-records.json")) {
    private val gson = Gson()
    private val records = gson.fromJson(recordsFile.readText(), JsonArray::class.java).map { it.asJsonObject }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/lookup") { exchange ->
            val asked = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)?.get("phone")?.asString
            val record = records.firstOrNull { it["code"].asString + it["phone"].asString == asked }
            val answer = JsonObject()
            answer.add("responseData", record)
            answer.addProperty("responseStatus", if (record != null) "SUCCESS" else "NOT_FOUND")
            val body = gson.toJson(answer).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (record != null) 200 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    /** The base URL the app's Retrofit is to be given, ending with "/". */
    val baseUrl get() = "http://127.0.0.1:${server.address.port}/"

    fun stop() = server.stop(0)
}
