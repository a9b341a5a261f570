/*
 * Room database at schema version 1 with only the lookup_records table, reached through LookupDao.
 */
package com.example.smartswitchnewapp.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

import com.example.smartswitchnewapp.data.local.dao.LookupDao

@Database(entities = [LookupRecordDto::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun lookupDao(): LookupDao
}
