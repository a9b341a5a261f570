/*
 * Turns Wi-Fi Direct system broadcasts into callbacks and state updates for the screen that
 * registered this receiver. setListener must run first to store the manager, channel,
 * ManagerWifiDirect, coroutine scope, context and callbacks. Until then the callbacks do nothing
 * and the null-safe calls skip their work. Enable and disable changes are reported and warned
 * about once, and peer changes fetch the current peer list. When discovery stops, peer search
 * restarts after a pause unless a connection exists, and ManagerWifiDirect's discovering flag
 * follows the discovery broadcasts.
 */
package com.example.smartswitchnewapp.utils.wifi_direct_utils.receiver

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.WifiP2pManager.Channel
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.utils.Utils
import com.example.smartswitchnewapp.utils.alert_dialog.AlertDialogManager
import com.example.smartswitchnewapp.utils.wifi_direct_utils.WifiDirect_Utils
import com.example.smartswitchnewapp.utils.wifi_direct_utils.manager.ManagerWifiDirect
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WifiDirectReceiver : BroadcastReceiver() {
    var wifiManagerWifiDirect: ManagerWifiDirect? = null
    var manager: WifiP2pManager? = null
    var channel: Channel? = null

    var lifecycleCoroutineScope:LifecycleCoroutineScope?=null
    var mContext: Context? = null
   var OnP2pConnectionChanges: () -> Unit = {}
    var isWifiDirectEnabled: (Boolean) -> Unit = {}
   var rejectionCheck: () -> Unit = {}
    var wifiDevicesList: (WifiP2pDeviceList) -> Unit = {}
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> {
                // A missing extra gives -1, which counts as not enabled, so it takes the warning
                // path.
                val state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1)
                isWifiDirectEnabled(state == WifiP2pManager.WIFI_P2P_STATE_ENABLED)
                if (state == WifiP2pManager.WIFI_P2P_STATE_ENABLED) {
                    // Clearing the shared flag on enable lets the next switch-off warn again.
                    isDisabledWarningShown = false
                } else if (!isDisabledWarningShown) {
                    isDisabledWarningShown = true
                    // When Utils.isNetworkAvailable returns true a short toast is enough;
                    // otherwise the Wi-Fi alert dialog is shown instead.
                    if (Utils.isNetworkAvailable(context)) {
                        Toast.makeText(context, R.string.wifiDirectIsNotEnabled, Toast.LENGTH_SHORT).show()
                    } else {
                        // The dialog needs the screen that registered this receiver.
                        AlertDialogManager.showWifiAlertDialog(mContext ?: context)
                    }
                }

            }
// a peer connected or disconnected, so the connection state of this device changed
            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                // The rejection check runs before the connection callback, so the callback sees
                // its outcome.
                rejectionCheck()
                OnP2pConnectionChanges()
            }

            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> {
                // Without fine location permission this broadcast is dropped and the peer list
                // isn't refreshed; the return leaves onReceive entirely.
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
return
                }

                // The peer list arrives asynchronously in this callback; if setListener hasn't
                // run, manager is null and nothing is requested.
                manager?.requestPeers(channel) { deviceList ->
                    wifiDevicesList(deviceList)
                }

            }



            WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION -> {
                // A change to this device's own details also triggers the rejection check, without
                // notifying connection listeners.
                rejectionCheck()
            }


            WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION -> {

                // A missing extra gives -1, which matches neither branch, so the discovering flag
                // stays unchanged.
                val state = intent.getIntExtra(WifiP2pManager.EXTRA_DISCOVERY_STATE, -1)
                if (state == WifiP2pManager.WIFI_P2P_DISCOVERY_STOPPED) {

                    wifiManagerWifiDirect?.wifidirectIsdevicediscovering =false
                    // If no scope was set, discovery is not restarted; the 1500 ms pause runs in
                    // the lifecycle scope and ends with it.
                    lifecycleCoroutineScope?.launch {
                        delay(1500)
                        wifiManagerWifiDirect?.manager?.let {
                            WifiDirect_Utils.checkIfDeviceIsConnected(
                                it,
                                wifiManagerWifiDirect?.channel,context
                            ){
                                // Here it is the connected result, so peer search restarts only
                                // while no connection exists; a connected device leaves discovery
                                // stopped.
                                if(!it){
                                    wifiManagerWifiDirect?.startFindDevicesPeerList()

                                }
                            }
                        }

                    }

                } else if (state == WifiP2pManager.WIFI_P2P_DISCOVERY_STARTED) {

                    wifiManagerWifiDirect?.wifidirectIsdevicediscovering =true


                }

            }


        }
    }

    /**
     * Callbacks default to no-ops, so callers pass only the ones they need; mContext is kept for
     * the dialog that needs the registering screen.
     */
    fun setListener(
        manager: WifiP2pManager,
        channel: Channel,
        onP2pConnectionChanges: () -> Unit={},
        isWifiDirectEnabled: (Boolean) -> Unit={},
        rejectionCheck:() -> Unit={},
        wifiManagerWifiDirect: ManagerWifiDirect,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        mContext: Context,
        wifiDevicesList: (WifiP2pDeviceList) -> Unit={}
    ) {
        this.manager = manager
        this.channel = channel
        this.OnP2pConnectionChanges = onP2pConnectionChanges
        this.isWifiDirectEnabled = isWifiDirectEnabled
        this.rejectionCheck = rejectionCheck
        this.wifiManagerWifiDirect = wifiManagerWifiDirect
        this.lifecycleCoroutineScope = lifecycleCoroutineScope
        this.mContext = mContext
        this.wifiDevicesList =wifiDevicesList
    }


    // Shared by every screen's receiver, so one switch-off warns once.
    companion object { var isDisabledWarningShown = false }
}
