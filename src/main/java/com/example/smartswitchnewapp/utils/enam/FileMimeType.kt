/*
 * Categories of data a user can select, each carrying a readable label.
 */
package com.example.smartswitchnewapp.utils.enam

enum class FileMimeType(var value: String) {

    FILE_IMAGE("Image"),
    FILE_VIDEO("Video"),
    FILE_APP("Application"),
    FILE_AUDIO("Audio"),
    FILE_FILE("File"),
    FILE_CONTACTS("Contact"),
}
