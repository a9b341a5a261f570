/*
 * Describes one item to be sent: a nullable mime type plus optional payloads, one field for each
 * kind of media.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model

import com.example.smartswitchnewapp.utils.enam.FileMimeType

/**
 * Every payload defaults to null, so callers pass only the fields they set; equality compares all
 * seven fields.
 */
data class SendingFileModel(
    val fileMimeType: FileMimeType?,
    val image_data: ImageModel? = null,
    val video_data:  VideoModel? = null,
    val audio_data:  AudioModel? = null,
    val doc_data:  DocumentModel? = null,
    val contact_data:  ContactModel? = null,
    val app_data:  ApplicationModel? = null
)
