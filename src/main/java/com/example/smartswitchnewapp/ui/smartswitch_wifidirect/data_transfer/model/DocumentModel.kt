package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model

/**
 * doc_uri is the file path of the document.
 */
data class DocumentModel(val doc_uri: String, val doc_name: String)
