/*
 * Room DAO for lookup_records; insert replaces any row with the same id, and getLookupRecords
 * emits the whole table again after each change.
 */
package com.example.smartswitchnewapp.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.example.smartswitchnewapp.data.local.LookupRecordDto

import kotlinx.coroutines.flow.Flow

@Dao
interface LookupDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(lookupRecordDto: LookupRecordDto)

    @Delete
    suspend fun delete(model: LookupRecordDto)

    /**
     * Matches on uuid, not the id key, and returns null when nothing matches, including a null
     * idStr.
     */
    @Query("SELECT * FROM lookup_records WHERE uuid = :idStr")
    fun fetchRecordIfExists(idStr: String?) : LookupRecordDto?


    @Query("SELECT * from lookup_records")
    fun getLookupRecords(): Flow<List<LookupRecordDto>>
}
