/*
 * Publishes a transfer-failed snapshot to the service's receiver state, with every numeric
 * argument zero; ReceiverTransferFailedAgain writes exactly the same values to the same state.
 */
package com.example.smartswitchnewapp.service

import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.DataTransferringModel
import com.example.smartswitchnewapp.utils.enam.State

internal class ReceiverTransferFailed (private val service : FileServiceForDataSharing){

    suspend operator fun invoke() {
        service.stateForReceiver.value = DataTransferringModel(
            State.State_TransferFailed,
            0,
            0,
            0
        )
    }

}
