/*
 * Sender-side counterpart of ReceiverTransferCompleted: sets stateForSender to a
 * transfer-completed snapshot with both Long arguments zero and 100 as the last argument.
 */
package com.example.smartswitchnewapp.service

import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.DataTransferringModel
import com.example.smartswitchnewapp.utils.enam.State

internal class SenderTransferCompleted (private val service : FileServiceForDataSharing){

    suspend operator fun invoke() {
        service.stateForSender.value = DataTransferringModel(
            State.State_TransferCompleted,
            0L,
            0L,
            100
        )
    }

}
