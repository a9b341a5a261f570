/*
 * Constant URIs used to reach fragments by deep link, grouped by the screen they lead to; most use
 * the smart_switch host, and the transfer and receive lists use separate hosts.
 */
package com.example.smartswitchnewapp.utils.deeplink

// Using fake uri to navigate to fragments

const val sendScreen_DeepLink = "https://smart_switch/sendscreen"
const val receiveScreen_DeepLink = "https://smart_switch/receivescreen"

const val sendScreen_and_receivingScreen_DeepLink =
    "https://smart_switch/sendScreenAndReceivingScreen"

const val sendScreenfor_clientSendFile_DeepLink =
    "https://smart_switch/clientSendFileFragment"
const val receiveScreen_serverReceivingFile_DeepLink =
    "https://smart_switch/serverReceivingFileFragment"

//Sendscreen(Tabscreen)
const val select_sendScreenData_DeepLink =
    "https://smart_switch/select_sendscreendata.com?type="
const val select_transfer_finallist_DeepLink =
    "https://sending_files.com/transfer_final_list"
/**
 * Ends in an open query parameter, so the caller appends the value before navigating; the type=
 * and isTransfer_failed= links work the same way.
 */
const val transfer_file_complete_DeepLink =
    "https://sending_files.com/transfer_file_complete?isTransferScreen="
const val transfer_file_failed_DeepLink =
    "https://sending_files.com/transfer_file_failed?isTransfer_failed="

//Receivescreen
const val select_receivingfiles_finallist_DeepLink =
    "https://receiving_files.com/receive_final_list"

//selectData screen
const val storageData_DeepLink = "https://selectdata/storage_data"

//lookupscreen
const val lookup_fragment_DeepLink = "https://smart_switch/smart_switch_lookup_fragment"
/**
 * The lookup outcome is appended after result= to form the full link.
 */
const val lookup_result_fragment_DeepLink = "https://smart_switch/lookup_result?result="

//datareceivingList
const val data_receiving_DeepLink = "https://receiving_files.com/data_receiving_list"
