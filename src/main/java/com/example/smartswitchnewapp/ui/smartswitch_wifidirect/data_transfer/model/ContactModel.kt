package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model

import java.io.Serializable

/**
 * Sent inside FileModel over the socket, so it must stay Serializable on both ends.
 */
data class ContactModel(val contact_name: String?, val number: String?) : Serializable
