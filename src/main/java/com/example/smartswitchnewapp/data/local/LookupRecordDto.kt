/*
 * Room row in lookup_records keyed by an id the caller supplies, since autoGenerate is off; all
 * other columns are nullable.
 */
package com.example.smartswitchnewapp.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "lookup_records")
data class LookupRecordDto(
    @PrimaryKey(autoGenerate = false)
    var id: String,
    val city: String? = null,
    val cnic: String?,
    val code: String?,
    val country: String?,
    val email: String?,
    val name: String?,
    val phone: String?,
    val uuid: String?
)
