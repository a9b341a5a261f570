/*
 * Lookup contract that DataModule fulfils with RemoteRepositoryImpl.
 */
package com.example.smartswitchnewapp.data.repos

import com.example.smartswitchnewapp.data.models.LookupResponse

interface RemoteRepository {
    suspend fun getContactDetails(map: HashMap<String, String>): LookupResponse
}
