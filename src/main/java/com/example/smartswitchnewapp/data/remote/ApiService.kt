package com.example.smartswitchnewapp.data.remote

import com.example.smartswitchnewapp.data.models.LookupResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The lookup server's API. Paths are relative to the base URL set in NetworkModule.
 */
interface ApiService {
    /**
     * Posts the map as a JSON object (the caller sends {"phone": "<code><number>"}) and returns
     * the server's record for it.
     */
    @POST("lookup")
    suspend fun getContactDetails(@Body map: HashMap<String, String>): LookupResponse
}
