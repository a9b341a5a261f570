/*
 * Pairs a nullable mime type with an optional ImageModel payload.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model

import com.example.smartswitchnewapp.utils.enam.FileMimeType

/**
 * The image payload defaults to null when omitted.
 */
data class SendingFileModelImage(
    val fileMimeType: FileMimeType?,
     val image_data: ImageModel? = null
)
