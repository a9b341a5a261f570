/*
 * Maps stored lookup rows to responses and back; a converted row always carries status SUCCESS.
 */
@file:JvmName("LookupRecordDtoKt")

package com.example.smartswitchnewapp.data.local

import com.example.smartswitchnewapp.data.models.LookupResponse
import com.example.smartswitchnewapp.data.models.ResponseData

fun LookupRecordDto.toContactResponse() :LookupResponse{
    return LookupResponse(ResponseData(city,cnic,code,country,email,name,phone,uuid) , "SUCCESS")
}

/**
 * Arguments after id are positional, so reordering LookupRecordDto's parameters would swap fields.
 */
fun ResponseData.toLookupRecordDto(_id: String) = LookupRecordDto(
    id = _id,
    city,
    cnic,
    code,
    country,
    email,
    name,
    phone,
    uuid
)
