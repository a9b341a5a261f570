package com.example.smartswitchnewapp.service

/**
 * Which transfer job a FileServiceForDataSharing.resultMessage text is for.
 */
enum class DataHandler {
    SEND_FILE
}
