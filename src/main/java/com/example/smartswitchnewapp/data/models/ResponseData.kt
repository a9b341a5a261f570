/*
 * Mutable lookup payload of eight nullable strings; isNotEmpty negates isEmpty, so a null city
 * with every other field empty still makes isNotEmpty true.
 */
package com.example.smartswitchnewapp.data.models

data class ResponseData(
    var city: String?,
    var cnic: String?,
    var code: String?,
    var country: String?,
    var email: String?,
    var name: String?,
    var phone: String?,
    var uuid: String?
) {
    // True only when every field is non-null and empty
    fun isEmpty() =
        (city?.length == 0 && cnic?.length == 0 && code?.length == 0 && country?.length == 0
                && email?.length == 0 && name?.length == 0 && phone?.length == 0 && uuid?.length == 0)

    fun isNotEmpty() = !isEmpty()
}
