// A stand-in for the phone's media and contacts providers (authorities "media" and
// "com.android.contacts"), which Robolectric does not have. A run registers it with register();
// it keeps the rows inserted under each content path in memory and answers a query on that path
// with the asked columns. The phone list (data/phones) is read from the "data" rows of phone
// numbers, each named by the name row of the same raw contact, as the phone's contacts provider
// joins them.
package com.example.smartswitchnewapp.device

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BaseColumns
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.provider.MediaStore
import org.robolectric.Robolectric

class PhoneDataProvider : ContentProvider() {
    private val tables = mutableMapOf<String, MutableList<ContentValues>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val rows = tables.getOrPut(uri.path!!) { mutableListOf() }
        val id = rows.size + 1L
        rows += ContentValues(values ?: ContentValues()).apply { put(BaseColumns._ID, id) }
        return ContentUris.withAppendedId(uri, id)
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor {
        val rows = if (uri == Phone.CONTENT_URI) phones() else tables[uri.path].orEmpty()
        val columns = projection ?: rows.flatMap { it.keySet() }.distinct().toTypedArray()
        return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row.get(it) }) } }
    }

    private fun phones(): List<ContentValues> {
        val data = tables["/data"].orEmpty()
        fun of(row: ContentValues, type: String) = row.getAsString(Data.MIMETYPE) == type
        return data.filter { of(it, Phone.CONTENT_ITEM_TYPE) }.map { phone ->
            val name = data.firstOrNull {
                of(it, StructuredName.CONTENT_ITEM_TYPE) &&
                    it.getAsLong(Data.RAW_CONTACT_ID) == phone.getAsLong(Data.RAW_CONTACT_ID)
            }
            val shown = listOfNotNull(name?.getAsString(StructuredName.GIVEN_NAME),
                name?.getAsString(StructuredName.FAMILY_NAME)).joinToString(" ").trim()
            ContentValues(phone).apply { put(Phone.DISPLAY_NAME, shown) }
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null

    companion object {
        fun register(): PhoneDataProvider = Robolectric.buildContentProvider(PhoneDataProvider::class.java)
            .create(ProviderInfo().apply { authority = "${MediaStore.AUTHORITY};${ContactsContract.AUTHORITY}" })
            .get()
    }
}
