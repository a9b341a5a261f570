/*
 * Writes the same transfer-failed snapshot as ReceiverTransferFailed to the receiver state, all
 * numbers zero, so either class leaves the receiver state identical after a failure.
 */
package com.example.smartswitchnewapp.service

import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.DataTransferringModel
import com.example.smartswitchnewapp.utils.enam.State

internal class ReceiverTransferFailedAgain (private val service : FileServiceForDataSharing){

    suspend operator fun invoke() {
        service.stateForReceiver.value = DataTransferringModel(
            State.State_TransferFailed,
            0,
            0,
            0
        )
    }

}
