package com.example.smartswitchnewapp.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.example.smartswitchnewapp.SmartSwitch
import com.example.smartswitchnewapp.utils.extension.isNetworkAvailable as networkAvailable

object Utils {
    /**
     * Only installs from these stores pass verifyInstallerId.
     */
    private val validInstallers = listOf("com.android.vending")

    fun isWifiDirectSupported(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)
    }

    fun isNetworkAvailable(context: Context): Boolean = networkAvailable(context)

    /**
     * True only when the Play Store installed this app. A sideloaded or unknown install, or a
     * package the system cannot answer for, gives false.
     */
    fun verifyInstallerId(activity: Activity): Boolean {
        val installer = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.packageManager.getInstallSourceInfo(activity.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                activity.packageManager.getInstallerPackageName(activity.packageName)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return installer != null && validInstallers.contains(installer)
    }

    /**
     * Runs block on the UI thread of activity, but only while the app is in the foreground, since a
     * foreground service may not be started from the background.
     */
    fun runOnForground(activity: Activity, block: () -> Unit) {
        if (SmartSwitch.forground) {
            activity.runOnUiThread { block() }
        }
    }
}
