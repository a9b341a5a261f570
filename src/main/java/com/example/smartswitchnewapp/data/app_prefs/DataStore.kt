/*
 * Stores four boolean app flags in a Preferences DataStore file named "appPref", with one suspend
 * setter and one Flow getter for each flag. Every method takes a Context because the store is
 * reached through an extension property on Context. A getter emits its stored value, or a default
 * if the key was never written. After edit commits a write, collectors of the matching getter
 * receive the new value.
 */
package com.example.smartswitchnewapp.data.app_prefs

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class DataStore @Inject constructor() {
    private val Context.dataStore: androidx.datastore.core.DataStore<Preferences> by preferencesDataStore(
        name = "appPref"
    )

    /**
     * These key names are what is saved on disk, so renaming one makes values saved earlier
     * unreadable.
     */
    private val PERMISSION_TYPE_ACTION = booleanPreferencesKey("all_permission_allow")
    private val USER_CONSENT_TYPE_ACTION = booleanPreferencesKey("all_userconsent_allow")

    private val IS_FIRST_TIME = booleanPreferencesKey("is_first_time")
    private val DARK_MODE = booleanPreferencesKey("dark_mode")

    suspend fun setPermissionType(context: Context,isAllow: Boolean){
        context.dataStore.edit {
           it[PERMISSION_TYPE_ACTION] = isAllow
       }
    }

    fun getPermissionType(context: Context): Flow<Boolean>{
        return context.dataStore.data.map {
            it[PERMISSION_TYPE_ACTION]?:false
        }
    }

    suspend fun setUserConsentType(context: Context,isAllow: Boolean){
        context.dataStore.edit {
            it[USER_CONSENT_TYPE_ACTION] = isAllow
        }
    }

    fun getUserConsentType(context: Context): Flow<Boolean>{
        return context.dataStore.data.map {
            it[USER_CONSENT_TYPE_ACTION]?:false
        }
    }

    suspend fun setIsFirstTime(context: Context,isFirstTime: Boolean){
        context.dataStore.edit {
            it[IS_FIRST_TIME] = isFirstTime
        }
    }

    fun getIsFirstTime(context: Context): Flow<Boolean>{
        return context.dataStore.data.map{
            // Defaults to true, so a fresh install reports first-time until
            // setIsFirstTime(context, false) is called.
            it[IS_FIRST_TIME]?:true
        }
    }

    suspend fun setDarkMode(context: Context,isDarkMode: Boolean){
        context.dataStore.edit {
            it[DARK_MODE] = isDarkMode
        }
    }

    fun getDarkMode(context: Context): Flow<Boolean>{
        return context.dataStore.data.map{
            it[DARK_MODE]?:false
        }
    }

}
