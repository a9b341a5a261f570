package com.example.smartswitchnewapp.utils.enam

/**
 * Ordinals follow declaration order, so inserting constants shifts later ones.
 */
enum class State {

    State_TransferingInitial,
    State_Transferring,
    State_TransferCompleted, //backend service is completed the transfer file
    State_TransferFailed, //backend service is failed the transfer file
    State_TransferFileNotFound,
    State_TransferCanceled
}
