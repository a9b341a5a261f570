package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model

import com.example.smartswitchnewapp.utils.enam.FileMimeType

/**
 * Nothing ties the non-null payload to fileMimeType; any number of payloads, including none, may
 * be set.
 */
data class SendingFileModel(
    val fileMimeType: FileMimeType?,
    val image_data_list: ImageModel? = null,
    val video_data_list:  VideoModel? = null,
    val audio_data_list:  AudioModel? = null,
    val doc_data_list:  DocumentModel? = null,
    val contact_data_list:  ContactModel? = null,
    val app_data_list:  ApplicationModel? = null
)
