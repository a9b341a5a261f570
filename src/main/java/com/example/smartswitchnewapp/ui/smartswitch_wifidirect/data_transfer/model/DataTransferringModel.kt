package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model

import com.example.smartswitchnewapp.utils.enam.State

/**
 * Progress of a send or receive as published by FileServiceForDataSharing.
 */
data class DataTransferringModel(
    var status: State,
    var totalProgress: Long,
    var currentProgress: Long,
    var percentage: Int,
    var exception: String? = null
)
