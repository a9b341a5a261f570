package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model

/**
 * apk_path is the installed APK file; app_size is its length in bytes and install_date the first
 * install time in milliseconds.
 */
data class ApplicationModel(
    val app_name: String,
    val app_size: Long,
    val package_name: String?,
    val apk_path: String,
    val install_date: Long
)
