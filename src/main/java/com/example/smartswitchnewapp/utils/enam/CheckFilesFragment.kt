package com.example.smartswitchnewapp.utils.enam

/**
 * value is the page index of the data selection pager, passed as the type argument. The pager has
 * no contact page, so CONTACT lies past the last page.
 */
enum class CheckFilesFragment(val value: Int) {

    IMAGE(0),
    VIDEO(1),
    AUDIO(2),
    APPLICATION(3),
    DOCUMENT(4),
    CONTACT(5),
}
