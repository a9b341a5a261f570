package com.example.smartswitchnewapp.di

import android.content.Context
import android.net.wifi.p2p.WifiP2pManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideWifiP2pManager(@ApplicationContext context: Context): WifiP2pManager =
        context.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager

    /**
     * One channel for the whole app, opened on the main looper; every screen and the application
     * share it with the manager above.
     */
    @Provides
    @Singleton
    fun provideWifiChannel(
        @ApplicationContext context: Context,
        wifiP2pManager: WifiP2pManager
    ): WifiP2pManager.Channel = wifiP2pManager.initialize(context, context.mainLooper, null)
}
