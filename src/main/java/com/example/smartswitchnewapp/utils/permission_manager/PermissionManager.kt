package com.example.smartswitchnewapp.utils.permission_manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionManager {
    /**
     * Only reports whether permission is already granted; it never asks for it. Storage write
     * counts as granted from API 30, where it gives no access and may stay ungranted.
     */
    fun checkForPermissions(permission: String, context: Context): Boolean {
        if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE && !isStorageWriteNeeded()) return true
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Storage write is asked for and required only below API 30; from there it gives no access and
     * may stay ungranted.
     */
    fun isStorageWriteNeeded(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.R
}
