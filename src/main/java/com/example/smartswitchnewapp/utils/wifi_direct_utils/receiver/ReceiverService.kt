package com.example.smartswitchnewapp.utils.wifi_direct_utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.p2p.WifiP2pManager

/**
 * Calls onChange for every Wi-Fi P2P connection change; any other action is ignored.
 */
class ReceiverService(
    var manager: WifiP2pManager,
    var channel: WifiP2pManager.Channel,
    var onChange: () -> Unit = {}
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION) {
            onChange.invoke()
        }
    }
}
