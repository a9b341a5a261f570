/*
 * Pairs a nullable mime type with an optional VideoModel payload.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model

import com.example.smartswitchnewapp.utils.enam.FileMimeType

/**
 * The video payload defaults to null when omitted.
 */
data class SendingFileModelAudio(
    val fileMimeType: FileMimeType?,
    val video_data:  VideoModel? = null
)
