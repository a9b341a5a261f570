/*
 * Sends a list of selected items to the Wi-Fi Direct group owner over one TCP socket, as a
 * sequence of serialized FileModel objects. sendFilesBlock connects and first writes a header with
 * the summed size of all items. For each item it then writes a FileModel header, followed by that
 * file's raw bytes, and it ends with a "completed" marker. Progress lives in
 * sharing.stateForSender, which is both the UI state and the running byte count. The outcome is
 * reported through sendFilesDone or sendFilesFailed on the main dispatcher, and releaseResources
 * runs last in every case.
 */
package com.example.smartswitchnewapp.service

import android.annotation.SuppressLint
import android.net.Uri
import android.net.wifi.p2p.WifiP2pInfo
import android.util.Log

import com.example.smartswitchnewapp.data.constant.AppConstant
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.DataTransferringModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.FileModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.SendingFileModel
import com.example.smartswitchnewapp.utils.enam.FileMimeType
import com.example.smartswitchnewapp.utils.enam.State

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.ObjectOutputStream
import java.net.InetSocketAddress
import java.net.Socket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendFilesBlock(
    sharing: FileServiceForDataSharing,
    connectionInfo: WifiP2pInfo,
    selectedData: List<SendingFileModel>
) {
    // A socket left from an earlier transfer is closed before a new one replaces it in
    // sharing.socket, so the old connection is not left open.
    if (sharing.socket != null){
        if (sharing.socket?.isClosed == false){
            sharing.socket?.close()
        }
    }
    // The wake lock is taken before any network work and is released only by releaseResources in
    // the finally block.
    sharing.wakeLock?.acquire()

    val groupOwnerAddress = connectionInfo.groupOwnerAddress
    sharing.port = AppConstant.socketPort
    // One 1024-byte buffer is reused for every file, and bytes holds how much of it the last read
    // filled.
    val buffer = ByteArray(1024)
    var bytes: Int
    // file and fileName are reassigned for each item, including to null and "" for types with no
    // path, so no value carries from one item to the next.
    var file: File? = null
    var fileName = ""
    try {

        sharing.socket = Socket()
        // Bind the socket to a local address
        sharing.socket?.bind(null)
        sharing.socket?.connect(
            InetSocketAddress(
                groupOwnerAddress,
                sharing.port
            )
        )

        val outputStream = ObjectOutputStream(sharing.socket?.getOutputStream())
        var totalFileSize = 0L

        // Iterate through selected data and calculate the actual size
        for (item in selectedData) {
            // This uses the same defaulting as the send loop below, so an item with no type counts
            // its APK's size. A missing path becomes File(""), whose length is 0. Types with no
            // branch here, such as contacts, add nothing. For example, a 2000-byte video and a
            // 1000-byte image give totalFileSize 3000.
            when (item.fileMimeType ?: FileMimeType.FILE_APP) {
                FileMimeType.FILE_VIDEO -> {
                    totalFileSize += File(item.video_data?.video_uri ?: "").absoluteFile.length()
                }
                FileMimeType.FILE_IMAGE -> {
                    totalFileSize += File(item.image_data?.image_uri ?: "").absoluteFile.length()
                }
                FileMimeType.FILE_APP -> {
                    totalFileSize += File(item.app_data?.apk_path ?: "").absoluteFile.length()
                }
                FileMimeType.FILE_FILE -> {
                    totalFileSize += File(item.doc_data?.doc_uri ?: "").absoluteFile.length()
                }
                FileMimeType.FILE_AUDIO -> {
                    totalFileSize += File(item.audio_data?.uri ?: "").absoluteFile.length()
                }
                else -> { }
            }
        }

        // Send the total file size as the first object after connection
        val totalFileSizeObject = FileModel(
            "totalFileSize",
            fileSize = 0,
            fileData = null,
            operation = State.State_TransferingInitial,
            totalFileSize = totalFileSize
        )

        // This header goes out before any item, so the receiver has the total before the first
        // file header arrives.
        outputStream.writeObject(totalFileSizeObject)
        outputStream.flush()

        // Update state for the UI
        sharing.stateForSender.value = DataTransferringModel(State.State_Transferring, totalFileSize, 0L, 0)


        for (fileitem in selectedData) {
            // A missing mime type is sent as an app file
            val fileMimeType = fileitem.fileMimeType ?: FileMimeType.FILE_APP
            // The defaulted type picks the path and name, and below how the item is sent.
            when (fileMimeType) {
                FileMimeType.FILE_VIDEO -> {
                    file = File(fileitem.video_data?.video_uri ?: "")
                    fileName = fileitem.video_data?.video_name ?: ""
                }
                FileMimeType.FILE_IMAGE -> {
                    file = File(fileitem.image_data?.image_uri ?: "")
                    fileName = fileitem.image_data?.image_name ?: ""
                }
                FileMimeType.FILE_APP -> {
                    file = File(fileitem.app_data?.apk_path ?: "")
                    fileName = "${fileitem.app_data?.app_name}.apk"
                }
                FileMimeType.FILE_FILE -> {
                    file = File(fileitem.doc_data?.doc_uri ?: "")
                    fileName = fileitem.doc_data?.doc_name ?: ""
                }

                FileMimeType.FILE_AUDIO -> {
                    file = File(fileitem.audio_data?.uri ?: "")
                    fileName = fileitem.audio_data?.audio_name ?: ""
                }
                else -> {
                    file = null
                    fileName = ""
                }
            }

            // Contacts send their data in contactMetaData, with no byte payload after the header.
            // Every other type is sent as a header followed by the file's raw bytes, and the
            // header's fileSize gives their count.
            when (fileMimeType) {
                FileMimeType.FILE_CONTACTS -> {
                    val fileModelObject = FileModel(
                        fileName = fileName,
                        fileSize = 0,
                        fileData = null,
                        fileMimeType = fileMimeType,
                        operation = null,
                        contactMetaData = fileitem.contact_data
                    )
                    outputStream.writeObject(fileModelObject)
                    outputStream.flush()
                    Log.d("connectedOutputStreamis", "15")
                }
                else -> {
                    // Create a FileModel object and set file details
                    val fileModelObject = FileModel(
                        fileName = fileName,
                        fileSize = file?.length()?.toInt() ?: 0,
                        fileData = null,
                        fileMimeType = fileMimeType,
                        operation = State.State_TransferingInitial,
                        totalFileSize = null
                    )
                    // Serialize the FileModel object to the stream
                    outputStream.writeObject(fileModelObject)
                    outputStream.flush()


                    // Read the file data and write it to the output stream
                    Uri.parse(file?.absolutePath)
                    // ContentResolver.openInputStream throws if the file cannot be opened, which
                    // ends the whole transfer through the catch block. A null stream leaves the
                    // header sent with no bytes after it.
                    val stream: InputStream? =
                        sharing.applicationContext.contentResolver.openInputStream(
                            Uri.fromFile(file?.absoluteFile)
                        )

                    if (stream != null) stream.use {
                        // Reading stops at -1. Each chunk is written into the ObjectOutputStream
                        // as raw block data, not as an object.
                        while (stream.read(buffer).also { bytes = it } != -1) {
                            // A socket that reports itself unconnected ends the transfer: the
                            // thrown IOException is caught below and the transfer is marked
                            // failed.
                            if (sharing.socket?.isConnected == true) {
                                outputStream.write(buffer, 0, bytes)
                                outputStream.flush()
                                outputStream.flush()



                                // The running count is read back from stateForSender, which the UI
                                // update before the loop set to 0. For example, with totalFileSize
                                // 3000, the first full chunk makes it 1024 and the second 2048,
                                // and progressPercentage turns each count into the percentage.
                                val newCurrentProgress = sharing.stateForSender.value.currentProgress + bytes
                                val progress = sharing.progressPercentage(
                                    totalBytes = totalFileSize,
                                    currentProgress = newCurrentProgress
                                )

                                sharing.stateForSender.value = DataTransferringModel(
                                    status = State.State_Transferring,
                                    totalProgress = totalFileSize,
                                    currentProgress = newCurrentProgress,
                                    percentage = progress
                                )
                            } else {
                                throw IOException()
                            }
                        }
                        stream.close()
                    }
                }
            }
        }

        // This marker, with no mime type, follows the last item and ends the sequence.
        val fileModelObject = FileModel(
            fileName = "completed",
            fileSize = 0,
            fileData = null,
            fileMimeType = null
        )

        outputStream.writeObject(fileModelObject)

        // Closing the ObjectOutputStream also closes the socket's output stream, and with it the
        // socket, before success is reported.
        outputStream.close() // Close the output stream
        // The UI state is changed on the main dispatcher, both here and in the catch block.
        withContext(Dispatchers.Main) {

            sendFilesDone(sharing)
        }
    } catch (e: Exception) {
        // Handle any other exceptions
        withContext(Dispatchers.Main) {
            sendFilesFailed(sharing)
        }
    } finally {
        // This runs after success and failure alike, so the wake lock and socket are released even
        // when an exception was caught.
        releaseResources(sharing)
    }
}

/**
 * Marks the transfer finished at 100 percent and carries the success result message in the
 * exception field.
 */
private fun sendFilesDone(sharing: FileServiceForDataSharing){

    val msg = sharing.resultMessage(status = DataHandler.SEND_FILE.name, true)
    sharing.stateForSender.value = DataTransferringModel(State.State_TransferCompleted, 0L, 0L, 100, exception = msg)
}

/**
 * Marks the transfer failed, with the byte counts and percentage reset to 0 and the failure
 * message attached.
 */
private fun sendFilesFailed(sharing: FileServiceForDataSharing){
    val msg = sharing.resultMessage(status = DataHandler.SEND_FILE.name)
    sharing.stateForSender.value = DataTransferringModel(State.State_TransferFailed, 0L, 0L, 0, exception = msg)
}


/**
 * Both checks let this run however the transfer ended: the lock is released only if still held,
 * and the socket is closed only if it is not already closed.
 */
@SuppressLint("Wakelock")
private fun releaseResources(sharing: FileServiceForDataSharing){
    if (sharing.wakeLock?.isHeld == true) {
        // The lock is made with ON_AFTER_RELEASE, which resets the user-activity timer, so the
        // screen stays on a little longer.
        sharing.wakeLock?.release()
    }

    // Close the socket to release the connection.
    if (sharing.socket?.isClosed == false) {
        sharing.socket?.close()
    }
}
