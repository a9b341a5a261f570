/*
 * Publishes a transfer-completed snapshot to the service's receiver state, with both Long
 * arguments zero and 100 as the last argument, where the failure snapshots use 0.
 */
package com.example.smartswitchnewapp.service

import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.DataTransferringModel
import com.example.smartswitchnewapp.utils.enam.State

internal class ReceiverTransferCompleted (private val service : FileServiceForDataSharing){

    suspend operator fun invoke() {
        service.stateForReceiver.value = DataTransferringModel(
            State.State_TransferCompleted,
            0L,
            0L,
            100
        )
    }

}
