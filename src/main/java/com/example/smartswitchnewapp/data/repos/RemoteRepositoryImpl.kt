/*
 * Implements the lookup by delegating to the Retrofit ApiService without caching or mapping.
 * Network and HTTP failures reach the caller as thrown exceptions.
 */
package com.example.smartswitchnewapp.data.repos

import com.example.smartswitchnewapp.data.models.LookupResponse
import com.example.smartswitchnewapp.data.remote.ApiService

import javax.inject.Inject

/**
 * Passes each call straight to the lookup server.
 */
class RemoteRepositoryImpl @Inject constructor(private val apiService: ApiService) : RemoteRepository {
    override suspend fun getContactDetails(map: HashMap<String, String>): LookupResponse =
        apiService.getContactDetails(map)
}
