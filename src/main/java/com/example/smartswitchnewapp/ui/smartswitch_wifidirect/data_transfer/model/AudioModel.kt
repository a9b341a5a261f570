package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model

/**
 * uri is the file path of the audio file.
 */
data class AudioModel(val uri: String, val audio_name: String)
