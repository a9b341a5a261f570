/*
 * Describes a selected item by its Uri, length and name, with an optional contact payload.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model

import android.net.Uri
import com.example.smartswitchnewapp.utils.enam.FileMimeType

/**
 * Length and name are var, so they can be filled in after construction.
 */
data class SendingFileModelTemp(
    val fileMimeType: FileMimeType?,
    val listOfSelectedItemsUris: Uri? = null,
    var listOfSelectedItemsFilesLength: Long? = null,
    var listOfSelectedItemsFileNames: String? = null,
    val contact_data: ContactModel? = null
)
