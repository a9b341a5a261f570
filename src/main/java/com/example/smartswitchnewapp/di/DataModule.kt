/*
 * Binds RemoteRepository for the whole app. Hilt builds one RemoteRepositoryImpl around
 * NetworkModule's ApiService and hands that same instance to every injection point.
 */
package com.example.smartswitchnewapp.di

import com.example.smartswitchnewapp.data.remote.ApiService
import com.example.smartswitchnewapp.data.repos.RemoteRepository
import com.example.smartswitchnewapp.data.repos.RemoteRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    /**
     * The constructor is called directly, so this method alone decides the binding.
     */
    @Provides
    @Singleton
    fun providesRepository(apiService: ApiService): RemoteRepository = RemoteRepositoryImpl(apiService)
}
