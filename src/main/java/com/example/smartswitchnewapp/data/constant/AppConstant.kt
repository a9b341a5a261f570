/*
 * Shared constants: preference and notification channel names, request and permission codes,
 * transfer status strings, the socket port and a string length with a character pool.
 */
package com.example.smartswitchnewapp.data.constant

object AppConstant {

    const val PrefName = "SmartSwitchApp"
    const val CHANNELID = 110
    const val ALLFILESIZE = "totalFileSize"
    const val COMPLETED = "completed"
    const val FAILED = "failed"

    const val NOTIFICATION_CHANNEL_ID = "SmartSwitchForegroundService"
    const val OBSERVER_SERVICE_NOTIFICATION_CHNL_ID = "300"

    const val REQUEST_CHECK_SETTINGS = 321
    const val REQUEST_CHECK_LOCATION = 9839


    const val PERMISSION_LOCATION_AND_LOCATION = 304
    const val PERMISSION_READ_WRITE_STORAGE = 305
    const val PERMISSION_READ_WRITE_CONTACT = 306


    // Socket
    const val ISSERVER_AlIVED = "isServerAlived"
    const val socketPort = 2500

    // Directory Path
    const val RECEIVEDFILES_DIRECTORYNAME = "Data Transfer \u2013 Copy My Data"


    /**
     * Unlike the const values above, these are plain properties; charPool holds 62 characters,
     * a–z, then A–Z, then 0–9.
     */
    val STRING_LENGTH = 10
    val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
}
