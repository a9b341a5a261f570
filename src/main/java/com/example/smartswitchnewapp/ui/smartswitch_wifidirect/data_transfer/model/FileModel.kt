package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model

import com.example.smartswitchnewapp.utils.enam.FileMimeType
import com.example.smartswitchnewapp.utils.enam.State
import java.io.Serializable

/**
 * One header on the transfer socket (Java serialization): a marker name ("isServerAlived",
 * "totalFileSize", "completed") or a file/contact entry.
 */
data class FileModel(
    val fileName: String,
    val fileSize: Int,
    val fileData: ByteArray?,
    val fileMimeType: FileMimeType? = null,
    val operation: State? = null,
    val totalFileSize: Long? = null,
    val contactMetaData: ContactModel? = null
) : Serializable
