package com.example.smartswitchnewapp.utils.permission_manager

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionManager {
    /**
     * Only reports whether permission is already granted; it never asks for it.
     */
    fun checkForPermissions(permission: String, context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
