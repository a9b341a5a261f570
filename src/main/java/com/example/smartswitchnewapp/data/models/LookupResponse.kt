/*
 * Serializable lookup result pairing optional data with a status string.
 */
package com.example.smartswitchnewapp.data.models

import java.io.Serializable

data class LookupResponse(
    val responseData: ResponseData?,
    val responseStatus: String
) : Serializable
