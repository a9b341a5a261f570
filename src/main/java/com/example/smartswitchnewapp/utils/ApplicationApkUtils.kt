package com.example.smartswitchnewapp.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object ApplicationApkUtils {
    private const val AUTHORITY = "com.example.smartswitchnewapp.provider"
    private const val APK_MIME_TYPE = "application/vnd.android.package-archive"

    /**
     * Opens the system installer for the APK file. The file is shared through the app's
     * FileProvider, so it must lie under one of the paths in provider_paths.
     */
    fun installApplication(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, AUTHORITY, file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, APK_MIME_TYPE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
