package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model

/**
 * image_uri is the file path of the image. isItemCheck is part of equality, so a checked and an
 * unchecked copy are different.
 */
data class ImageModel(val image_uri: String, val image_name: String, var isItemCheck: Boolean = false)
