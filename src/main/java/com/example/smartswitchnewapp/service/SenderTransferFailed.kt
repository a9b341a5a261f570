/*
 * Sets the sender state to a transfer-failed snapshot with all numeric arguments zero, mirroring
 * ReceiverTransferFailed but writing stateForSender instead of stateForReceiver.
 */
package com.example.smartswitchnewapp.service

import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.DataTransferringModel
import com.example.smartswitchnewapp.utils.enam.State

internal class SenderTransferFailed (private val service : FileServiceForDataSharing){

    suspend operator fun invoke() {
        service.stateForSender.value = DataTransferringModel(
            State.State_TransferFailed,
            0L,
            0L,
            0
        )
    }

}
