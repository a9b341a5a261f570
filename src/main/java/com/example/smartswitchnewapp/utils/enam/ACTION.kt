package com.example.smartswitchnewapp.utils.enam

/**
 * value is the local broadcast action sent when a transfer is finished.
 */
enum class ACTION(val value: String) {

    COMPLETION("com.example.smartswitchnewapp.COMPLETION"),
}
