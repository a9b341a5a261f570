package com.example.smartswitchnewapp.service

/**
 * Which transfer job a FileServiceForDataSharing.errorHandlerAllException message is for.
 */
enum class DataHandler {
    SEND_FILE
}
