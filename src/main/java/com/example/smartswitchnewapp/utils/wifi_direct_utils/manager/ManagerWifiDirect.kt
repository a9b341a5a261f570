/*
 * Runs a Wi-Fi Direct session: it registers a broadcast receiver for peer-to-peer changes, starts
 * peer discovery, connects to a chosen peer and removes the group again. initWifiDirect must run
 * first, because it sets con and lifecycleCoroutineScope, which the receiver callbacks and most
 * methods read. Receiver callbacks update the flags wifidirectIsDeviceConnected and isRequestSend
 * and publish results into three MutableStateFlows for the connected group, the found peers and
 * the enabled state. A lazily built wait dialog stays up while a connect or disconnect is pending.
 * Each connect attempt arms a timer coroutine that cancels the attempt after 30 seconds unless a
 * receiver callback cancels the job first.
 */
package com.example.smartswitchnewapp.utils.wifi_direct_utils.manager

import android.Manifest
import android.app.Activity
import android.content.ContentValues.TAG
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pManager
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope

import com.example.smartswitchnewapp.utils.alert_dialog.AlertDialogManager
import com.example.smartswitchnewapp.utils.wifi_direct_utils.WifiDirect_Utils
import com.example.smartswitchnewapp.utils.wifi_direct_utils.receiver.WifiDirectReceiver

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow

@AndroidEntryPoint
open class ManagerWifiDirect:Hilt_ManagerWifiDirect() {

    /**
     * Injected manager and channel are shared by every P2P call here except those in disconnect.
     */
    @Inject lateinit var manager: WifiP2pManager

    @Inject lateinit var channel: WifiP2pManager.Channel

    /**
     * Set by initWifiDirect, or by checkRequestInfoConnected if still unset; it is cast to
     * Activity in stopConnectionWifiDirect and on the disable path, so it must be an Activity
     * there.
     */
    public  lateinit var con:Context
    /**
     * Holds the connect-timeout coroutine; it is cancelled by a new connect and by the first and
     * third receiver callbacks.
     */
    private var job: Job? = null
    /**
     * Shared with timerFlowChannelFlow, whose loop reads it; connectToPeerWifiDirect resets it to
     * 0, otherwise a timer that already reached 31 would end at once.
     */
    private var count = 0
    /**
     * Set true only inside checkDeviceConnection once group info arrives; cleared when Wi-Fi
     * Direct is disabled or a recheck finds no connection.
     */
    var wifidirectIsDeviceConnected= false
    var wifidirectIsdevicediscovering= false
    var receiver :WifiDirectReceiver? = null
    private val intentFilter = IntentFilter()
    lateinit var lifecycleCoroutineScope: LifecycleCoroutineScope

    /**
     * True from a successful manager.connect until discovery restarts or checkDeviceConnection
     * sees a group; the third receiver callback acts only while it is true.
     */
    var isRequestSend = false

    var wifidirectConnectedGroupFlow: MutableStateFlow<WifiP2pGroup?> = MutableStateFlow(null)
    var wifidirectFounddevicesListflow: MutableStateFlow<WifiP2pDeviceList?> = MutableStateFlow(null)
    var wifidirectEnabledflow: MutableStateFlow<Boolean> = MutableStateFlow(true)


    /**
     * Both fields must be assigned before init, because init passes con and
     * lifecycleCoroutineScope straight to the receiver.
     */
    fun initWifiDirect(mContext: Context,mLifecycleCoroutineScope :LifecycleCoroutineScope) {
        con = mContext
        lifecycleCoroutineScope=mLifecycleCoroutineScope
        init(con)

    }

    /**
     * Every call adds the actions to the same intentFilter again and creates and registers a new
     * receiver.
     */
    fun init(context: Context) {
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
        // Indicates a change in the list of available peers.
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)

        // Indicates the state of Wi-Fi P2P connectivity has changed.
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)

        // Indicates this device's details have changed.
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)

        intentFilter.addAction(WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION)

        receiver = WifiDirectReceiver()
        // First callback: cancels the timeout and closes the dialog, then either rechecks a
        // recorded connection or probes for one and restarts discovery.
        receiver!!.setListener(manager, channel, {
            job?.cancel()
            if(dialog.isShowing)
                dialog.dismiss()
            // If a recorded connection fails the recheck, state is cleared and discovery restarts
            // after a 1500 ms delay.
            if(wifidirectIsDeviceConnected){
                lifecycleCoroutineScope.launch {
                    WifiDirect_Utils.checkIfDeviceIsConnected(manager, channel,con) {
                        if(!it){
                            wifidirectIsDeviceConnected = false
                            wifidirectConnectedGroupFlow.value = null
                            lifecycleCoroutineScope.launch {
                                delay(1500)
                                startFindDevicesPeerList()
                            }
                        }
                    }
                }
                // Runs without waiting for the launched recheck, so the persistent group is
                // deleted whatever the recheck finds.
                WifiDirect_Utils.deletePersistentGroup(manager, channel, callback = {
                })
            }else{
                checkDeviceConnection {
                    if(it){
                        wifidirectIsdevicediscovering
                    }
                }
                // Discovery restarts without waiting for checkDeviceConnection; if that finds a
                // group, it stops discovery again.
                startFindDevicesPeerList()
            }
        }, { isEnable ->
            wifidirectEnabledflow.value = isEnable
            // Second callback gets the enabled state, publishes it to wifidirectEnabledflow and
            // restarts discovery only when no connection is recorded.
            if(isEnable){
                if(!wifidirectIsDeviceConnected){
                    startFindDevicesPeerList()
                }
            }else{
                // Disabling clears the connected flag but leaves wifidirectConnectedGroupFlow as
                // it is.
                wifidirectIsDeviceConnected = false
                if(wifidirectIsdevicediscovering){
                    stopDiscoveringWifiDirectPeer {
                        (con as Activity).runOnUiThread{  if(dialog.isShowing)
                            dialog.dismiss() }

                    }
                }

            }
        }, {
            // Third callback: while a connect request is pending, a failed connection check closes
            // the dialog, drops the pending flag and resumes discovery.
            job?.cancel()
            if(isRequestSend){
                WifiDirect_Utils.checkIfDeviceIsConnected(manager, channel, con) { it ->
                    if(!it){
                        if(dialog.isShowing)
                            dialog.dismiss()
                        isRequestSend = false
                        startFindDevicesPeerList()
                    }
                }
            }
        },this,lifecycleCoroutineScope,con,{
            // Fourth callback publishes each peer list from the receiver to
            // wifidirectFounddevicesListflow.
            wifidirectFounddevicesListflow.value = it
        })

        context.registerReceiver(receiver, intentFilter)

    }

    fun startFindDevicesPeerList() {
        // Cleared before the permission check, so the pending flag is dropped even when discovery
        // cannot start.
        isRequestSend = false
        if (ActivityCompat.checkSelfPermission(
                con,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return
        // Both results are ignored, and found peers arrive only through the receiver.
        manager.discoverPeers(channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {

            }
            override fun onFailure(reason: Int) {
            }

        })
    }

    /**
     * Built on first access from con, so con must be set before any method touches the dialog.
     */
    val dialog by lazy {
        AlertDialogManager.makeWaitAlertDialog(con)
    }

    fun connectToPeerWifiDirect(wifiP2pDevice: WifiP2pDevice, context: Context) {
        if(!dialog.isShowing)
            dialog.show()

        val config = WifiP2pConfig()
        config.deviceAddress =  wifiP2pDevice.deviceAddress
        // The highest group-owner intent asks the framework to make this device the group owner.
        config.groupOwnerIntent = WifiP2pConfig.GROUP_OWNER_INTENT_MAX
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return
        manager.connect(channel, config, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                // Marks the request pending so that the third receiver callback can react to its
                // outcome; the follow-up connection query result is not used.
                isRequestSend = true
                checkRequestInfoConnected(context) {


                }
            }

            override fun onFailure(reason: Int) {
                if(dialog.isShowing)
                    dialog.dismiss()

            }
        })
        count = 0

        job?.cancel()
        // The timer collects on the main dispatcher; when emission 30 arrives, about 30 s after
        // the connect, it closes the dialog, cancels the connect and restarts discovery, and the
        // flow then ends after emitting 31.
        job = CoroutineScope(Dispatchers.Main).launch {
            // Cancelling the job throws a CancellationException inside collect, which this catch
            // swallows.
            try {
                timerFlowChannelFlow.collect {
                    if (it == 30){
                        if(dialog.isShowing)
                            dialog.dismiss()

                        manager.cancelConnect(channel, object : WifiP2pManager.ActionListener {
                            override fun onSuccess() {
                            }

                            override fun onFailure(reason: Int) {
                            }
                        })
                        startFindDevicesPeerList()
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }

    // Emits the elapsed seconds once per second, up to 31.
    private val timerFlowChannelFlow: Flow<Int> = channelFlow {
        // Starting from count 0, the loop sends 1 to 31 and then completes the flow.
        while (count < 31){
            count++
            delay(1000)
            send(count)
        }
    }
    fun stopConnectionWifiDirect(goBack: (Boolean) -> Unit) {
        // The dialog is shown only while the activity is not finishing.
        if(!(con as Activity).isFinishing){
            if(!dialog.isShowing)
                dialog.show()
        }

        if (ActivityCompat.checkSelfPermission(
                con,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        // With a group, it removes the group and then deletes the persistent group before
        // reporting true; a failed removal or a missing group reports false.
        manager.requestGroupInfo(channel) { group ->
            if (group != null) {
                // If removeGroup throws a RuntimeException, it is swallowed and goBack is never
                // called.
                try {
                    manager.removeGroup(channel, object : WifiP2pManager.ActionListener {
                        override fun onSuccess() {
                            WifiDirect_Utils.deletePersistentGroup(manager, channel, callback = {
                                if(dialog.isShowing)
                                    dialog.dismiss()
                                goBack(true)
                            })
                        }

                        override fun onFailure(errorCode: Int) {
                            Log.e("onFailure    ","onFailure: "+errorCode)
                            if(dialog.isShowing)
                                dialog.dismiss()
                            goBack(false)
                        }
                    })
                } catch (rue: RuntimeException) {
                }
            }else{
                goBack(false)
                if(dialog.isShowing)
                    dialog.dismiss()
            }
        }
    }

    fun stopDiscoveringWifiDirectPeer(goBack: (Boolean) -> Unit) {
        // Maps the stopPeerDiscovery result to a boolean for the caller.
        manager.stopPeerDiscovery(channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                goBack(true)
            }
            override fun onFailure(reason: Int) {
                goBack(false)
            }
        })
    }

    fun checkRequestInfoConnected(context: Context, isConnected: (Boolean) -> Unit){
        // Fills con if initWifiDirect has not run, so methods called later can use it.
        if(!::con.isInitialized){
            con = context
        }
        manager.requestConnectionInfo(channel
        ) { info ->
            if (info != null && info.groupFormed) {
                isConnected(true)
            } else {
                isConnected(false)
            }
        }
    }

    /**
     * On a detected connection with permission granted, it records the group, clears the pending
     * request, stops discovery, publishes the group and reports true; without permission the
     * callback is never invoked.
     */
    fun checkDeviceConnection(connected: (Boolean) -> Unit) {

        WifiDirect_Utils.checkIfDeviceIsConnected(manager, channel,con) {
            if (it) {
                if (ActivityCompat.checkSelfPermission(
                        con,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return@checkIfDeviceIsConnected
                }

                manager.requestGroupInfo(channel) {

                    wifidirectIsDeviceConnected = true
                    isRequestSend = false
                    stopDiscoveringWifiDirectPeer {

                    }
                    wifidirectConnectedGroupFlow.value = it
                    connected(true)
                }

            } else {
                connected(false)
            }
        }
    }


    /**
     * Removes the current group through a WifiP2pManager fetched from the system service, and only
     * logs the result; flags, flows and the dialog stay untouched.
     */
    fun disconnect() {
        // Uses the injected channel, so no channel is opened per call, and needs the fragment
        // attached for context and requireContext.
        val wifiP2pManager = context?.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        channel?.also { channel ->
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                return
            }
            wifiP2pManager.requestGroupInfo(channel){ group ->
                if(group != null && channel != null) {
                    wifiP2pManager.removeGroup(channel, object : WifiP2pManager.ActionListener {
                        override fun onSuccess() {
                            Log.d(TAG, "removeGroup onSuccess -")
                        }

                        override fun onFailure(reason: Int) {
                            Log.d(TAG, "removeGroup onFailure - $reason")
                        }
                    })
                }
            }

        }
    }

}
