/*
 * Adapts the service into a no-argument callable that asks WifiDirect_Utils whether the Wi-Fi
 * Direct peer is still connected, passing a StopServiceOnDisconnect so that a false answer stops
 * the service.
 */
package com.example.smartswitchnewapp.service

import android.content.Context
import android.net.wifi.p2p.WifiP2pManager

import com.example.smartswitchnewapp.utils.wifi_direct_utils.WifiDirect_Utils

internal class ConnectionCheckAction(private val manager : WifiP2pManager, private val channel : WifiP2pManager.Channel, private val service : FileServiceForDataSharing) : () -> Unit {

    override fun invoke() {
        val applicationContext: Context = service.applicationContext
        WifiDirect_Utils.checkIfDeviceIsConnected(
            manager,
            channel,
            applicationContext,
            StopServiceOnDisconnect(service)
        )
    }

}
