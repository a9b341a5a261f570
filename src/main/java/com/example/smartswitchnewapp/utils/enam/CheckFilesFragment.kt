package com.example.smartswitchnewapp.utils.enam

/**
 * value is the page index of the data selection pager, passed as the type argument. From Android 11
 * (R) the pager has no Documents page and Contacts is its last page, which CONTACT reaches because
 * ViewPager2 clamps a page index past the end to the last page.
 */
enum class CheckFilesFragment(val value: Int) {

    IMAGE(0),
    VIDEO(1),
    AUDIO(2),
    APPLICATION(3),
    DOCUMENT(4),
    CONTACT(5),
}
