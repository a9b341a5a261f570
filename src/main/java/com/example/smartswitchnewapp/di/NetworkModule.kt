/*
 * Builds the HTTP stack behind ApiService as singletons: one Gson, one default OkHttpClient, and
 * one Retrofit joining them, from which the ApiService proxy is made. Dagger creates them in
 * dependency order, so the base URL is read once, when Retrofit is first needed.
 */
package com.example.smartswitchnewapp.di

import android.content.Context

import com.example.smartswitchnewapp.data.remote.ApiService
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The lookup server's base URL is a setting: the JVM system property named here, else the
     * default below. It must end with "/".
     */
    const val BASE_URL_PROPERTY = "smartswitch.lookup.base_url"
    const val DEFAULT_BASE_URL = "http://localhost:8080/"

    @Provides
    @Singleton
    internal fun providesGson(): Gson = Gson()

    @Provides
    @Singleton
    fun providesOkHttpClient(@ApplicationContext context: Context): OkHttpClient =
        OkHttpClient.Builder().build()

    @Provides
    @Singleton
    fun providesRetrofit(gson: Gson, httpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    @Provides
    @Singleton
    fun provideRemoteApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
