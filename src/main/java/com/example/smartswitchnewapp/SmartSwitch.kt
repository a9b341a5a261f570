/*
 * An application class that starts the ad SDKs, forces light mode and follows the whole process's
 * foreground state. After Hilt fills wifiP2pManager and channel during super.onCreate, each
 * process resume sets forground and, on a background coroutine, asks WifiDirect_Utils whether a
 * Wi-Fi Direct peer is connected. Its callback starts FileServiceForDataSharing when a peer is
 * connected and stops it when none is. The companion flags are process-wide state that other code
 * can read.
 */
package com.example.smartswitchnewapp

import android.app.Application
import android.content.Intent
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.example.smartswitchnewapp.service.FileServiceForDataSharing
import com.example.smartswitchnewapp.utils.Utils
import com.example.smartswitchnewapp.utils.admob.AppOpenManager
import com.example.smartswitchnewapp.utils.extension.isNetworkAvailable
import com.example.smartswitchnewapp.utils.wifi_direct_utils.WifiDirect_Utils
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class SmartSwitch : Hilt_SmartSwitch(), LifecycleObserver {
    companion object {
        /**
         * Shared across the app. Of these flags, only forground is written in this class.
         */
        var isBluetoothServiceRunning: Boolean = false
        var isWifiServiceRunning: Boolean = false
        var forground: Boolean = true
    }

    /**
     * Assigned only in the MobileAds completion callback, so reading it earlier, or after a start
     * with no network, throws UninitializedPropertyAccessException.
     */
    lateinit var appOpenManager: AppOpenManager


    @Inject
    lateinit var wifiP2pManager: WifiP2pManager

    @Inject
    lateinit var channel: WifiP2pManager.Channel


    override fun onCreate() {
        super.onCreate()
        initializeAds()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Observing the process lifecycle makes foregrounded and backgrounded react to the app as
        // a whole rather than to a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // The app-open manager is built only after AdMob finishes initializing, and only if a
        // network was available at startup.
        if (isNetworkAvailable(this)) {
            MobileAds.initialize(this) { appOpenManager = AppOpenManager(this) }
        }

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun foregrounded() {
        forground = true
        // The check runs off the main thread. A new scope is created on each resume and is never
        // cancelled.
        CoroutineScope(Dispatchers.Default).launch {
            if (Utils.isWifiDirectSupported(applicationContext)) {
                WifiDirect_Utils.checkIfDeviceIsConnected(
                    wifiP2pManager,
                    channel,
                    applicationContext
                ) {
                    try {
                        // it is the connected result: false stops the service, true starts it.
                        if (!it) {
                            stopService(
                                Intent(
                                    applicationContext,
                                    FileServiceForDataSharing::class.java
                                )
                            )
                        } else {
                            val intent =
                                Intent(applicationContext, FileServiceForDataSharing::class.java)
                            // From Android O on, a plain startService from the background throws,
                            // so a foreground service start is used instead. That requires the
                            // service to call startForeground.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(intent)

                            } else {
                                startService(intent)

                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * This only clears the flag. The file-sharing service is left running.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun backgrounded() {
        forground = false
    }

    /**
     * Both SDKs are initialized with the application context and no completion callback.
     */
    private fun initializeAds() {
        MobileAds.initialize(applicationContext)
        AudienceNetworkAds.initialize(applicationContext)

    }

}
