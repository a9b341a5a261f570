/*
 * Supplies the lists the transfer screens show. Images, videos, audio and contacts come from
 * content providers, documents come from a walk over external storage, and received files come
 * from per-type folders under Downloads. Each reader is a cold flow, so its work runs again on
 * every collection, in the collector's context. The content-provider readers share the query
 * helper, which turns cursor rows into models. The permission flag lives in DataStore and is read
 * as its current value.
 */
package com.example.smartswitchnewapp.data.repos

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import com.example.smartswitchnewapp.data.app_prefs.DataStore
import com.example.smartswitchnewapp.data.constant.AppConstant
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.AudioModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.ContactModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.DocumentModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.ImageModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.VideoModel
import com.example.smartswitchnewapp.utils.enam.FileMimeType
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Each get flow reads its source once when collected, emits one list and completes. Media paths are
 * file paths, because the sender opens them as files.
 */
class AppRepository @Inject constructor(private val dataStore: DataStore) {

    /**
     * Compared with the lowercased extension, so "Report.PDF" matches "pdf"; entries must stay
     * lowercase.
     */
    private val documentExtensions =
        listOf("pdf", "doc", "docx", "txt", "xls", "xlsx", "ppt", "pptx")

    /**
     * Files received into Downloads/"Data Transfer – Copy My Data"/<type>, the folders the file
     * service saves into.
     */
    val appsFlowListData: Flow<List<File>> = receivedFiles(FileMimeType.FILE_APP)
    val photoFlowListData: Flow<List<File>> = receivedFiles(FileMimeType.FILE_IMAGE)
    val videoFlowListData: Flow<List<File>> = receivedFiles(FileMimeType.FILE_VIDEO)
    val audioFlowListData: Flow<List<File>> = receivedFiles(FileMimeType.FILE_AUDIO)
    val fileFlowListData: Flow<List<File>> = receivedFiles(FileMimeType.FILE_FILE)
    val contactFlowListData: Flow<List<File>> = receivedFiles(FileMimeType.FILE_CONTACTS)

    /**
     * A null context gives false without touching DataStore; otherwise only the first stored value
     * is taken, so later changes are not observed.
     */
    suspend fun getPermissionAllow(context: Context?): Boolean {
        return context?.let { dataStore.getPermissionType(it).first() } ?: false
    }

    suspend fun setPermissionAllow(context: Context, isAllow: Boolean) {
        dataStore.setPermissionType(context, isAllow)
    }

    /**
     * A null display name falls back to the path's last segment, so "/sdcard/DCIM/a.jpg" yields
     * "a.jpg".
     */
    fun getMeAllPhotos(context: Context): Flow<List<ImageModel>> = flow {
        emit(query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME)) {
            val path = it.string(MediaStore.Images.Media.DATA) ?: return@query null
            ImageModel(path, it.string(MediaStore.Images.Media.DISPLAY_NAME) ?: File(path).name)
        })
    }

    fun getMeALlVideos(context: Context): Flow<List<VideoModel>> = flow {
        emit(query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE)) {
            val path = it.string(MediaStore.Video.Media.DATA) ?: return@query null
            // Duration and size are read as Int columns, in the order VideoModel's constructor
            // takes them.
            VideoModel(path, it.string(MediaStore.Video.Media.DISPLAY_NAME) ?: File(path).name,
                it.getInt(it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)),
                it.getInt(it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)))
        })
    }

    fun getMeAllAudios(context: Context): Flow<List<AudioModel>> = flow {
        emit(query(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME)) {
            val path = it.string(MediaStore.Audio.Media.DATA) ?: return@query null
            AudioModel(path, it.string(MediaStore.Audio.Media.DISPLAY_NAME) ?: File(path).name)
        })
    }

    /**
     * The mapper never returns null, so rows with a null name or number are kept. A contact with
     * two numbers becomes two models.
     */
    fun getMeContacts(context: Context): Flow<List<ContactModel>> = flow {
        emit(query(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER)) {
            ContactModel(it.string(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME),
                it.string(ContactsContract.CommonDataKinds.Phone.NUMBER))
        })
    }

    /**
     * Document files anywhere on external storage, found by their extension.
     */
    fun getMeFiles(context: Context): Flow<List<DocumentModel>> = flow {
        // Every folder under the storage root is visited, so run time grows with the whole tree,
        // not with the number of documents.
        val root = Environment.getExternalStorageDirectory()
        // Matches are gathered into one list, so nothing is emitted until the walk finishes.
        emit(root.walkTopDown()
            .filter { it.isFile && it.extension.lowercase() in documentExtensions }
            .map { DocumentModel(it.absolutePath, it.name) }
            .toList())
    }

    /**
     * The directory is resolved and listed only when the flow is collected. Each property
     * therefore shows the folder's contents at collection time, e.g. FILE_IMAGE reads
     * Downloads/<RECEIVEDFILES_DIRECTORYNAME>/<FILE_IMAGE.value>.
     */
    private fun receivedFiles(type: FileMimeType): Flow<List<File>> = flow {
        val downloads =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val dir = File(downloads, "${AppConstant.RECEIVEDFILES_DIRECTORYNAME}/${type.value}")
        // listFiles returns null when the folder is missing or unreadable, so a type with nothing
        // received emits an empty list. Subfolders are left out.
        emit(dir.listFiles()?.filter { it.isFile } ?: emptyList())
    }

    // Maps every row of the query to an item; a null item skips the row.
    private fun <T> query(
        context: Context,
        uri: Uri,
        projection: Array<String>,
        row: (Cursor) -> T?
    ): List<T> {
        val list = ArrayList<T>()
        // A null cursor gives an empty list, and use closes the cursor even when the mapper
        // throws.
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                row(cursor)?.let { list.add(it) }
            }
        }
        return list
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for a column absent from the
     * projection, so every column read must be listed there.
     */
    private fun Cursor.string(column: String): String? = getString(getColumnIndexOrThrow(column))
}
