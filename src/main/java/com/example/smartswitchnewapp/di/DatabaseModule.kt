/*
 * Supplies the single Room AppDatabase for the app, built on the application context so that it
 * outlives any screen.
 */
package com.example.smartswitchnewapp.di

import android.content.Context

import androidx.room.Room

import com.example.smartswitchnewapp.data.local.AppDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * File name of the lookup cache database.
     */
    const val DATABASE_NAME = "smart_switch_db"

    /**
     * Scoped to the singleton component so that every consumer shares one connection pool. Room
     * opens or creates the file on first access, not in build().
     */
    @Provides
    @Singleton
    fun providesAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()
}
