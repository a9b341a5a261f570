// A stand-in for the phone's Wi-Fi Direct radio and the phones near it (device side, compiled with
// the tests, registered for every test in robolectric.properties). Robolectric's own WifiP2pManager
// shadow answers connect, removeGroup, requestGroupInfo and requestConnectionInfo; this adds what it
// lacks (peer discovery, requestPeers, stopPeerDiscovery, cancelConnect, remembered groups), forms and
// removes the group the way the phone would, and sends the system broadcasts a phone sends. Both
// phones run on this machine, so the group owner's address is the loopback address.
package com.example.smartswitchnewapp.device

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pGroupList
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.WifiP2pManager.ActionListener
import android.net.wifi.p2p.WifiP2pManager.Channel
import android.os.Handler
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiP2pManager
import java.net.InetAddress

@Implements(WifiP2pManager::class)
class ShadowWifiDirectRadio : ShadowWifiP2pManager() {

    /** One test's radio: the phones in range and what has been asked of it. */
    class Radio {
        /** The phones that discovery finds; a run sets them. */
        val nearby = mutableListOf<WifiP2pDevice>()
        /** Whether the phone asked by connect answers; when false the request stays pending. */
        var peerAnswers = true
        var lastConnect: WifiP2pConfig? = null
        var discoveries = 0
        var cancelledConnects = 0
        /** The groups the radio remembers (persistent groups), until deleted. */
        val remembered = mutableListOf<WifiP2pGroup>()
        var group: WifiP2pGroup? = null
        internal var info: WifiP2pInfo? = null
        internal val channels = mutableListOf<Channel>()
        internal var shadow: ShadowWifiDirectRadio? = null
    }

    companion object {
        private var owner: Any? = null
        private var current = Radio()
        private val main get() = Handler(Looper.getMainLooper())
        private val thisPhone = phone("This phone", "02:00:00:00:00:01")

        /** This test's radio (each test gets a new one). */
        @JvmStatic
        val radio: Radio
            get() {
                val test = InstrumentationRegistry.getInstrumentation()
                if (owner !== test) { owner = test; current = Radio() }
                return current
            }

        fun phone(name: String, address: String) = WifiP2pDevice().apply {
            deviceName = name
            deviceAddress = address
            status = WifiP2pDevice.AVAILABLE
        }

        /** A nearby phone connects to this one as group owner, so this phone becomes its client. */
        fun peerConnects(peer: WifiP2pDevice) = form(peer, peer, thisPhone)

        /** The other phone leaves: the group is gone. */
        fun peerDisconnects() = form(null, null, null)

        /** The user turns Wi-Fi Direct off. */
        fun turnOff() = sticky(Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
            .putExtra(WifiP2pManager.EXTRA_WIFI_STATE, WifiP2pManager.WIFI_P2P_STATE_DISABLED))

        private fun form(owner: WifiP2pDevice?, peer: WifiP2pDevice?, client: WifiP2pDevice?) {
            val group = owner?.let {
                WifiP2pGroup().apply {
                    setOwner(owner); addClient(client); setIsGroupOwner(owner === thisPhone)
                    setNetworkName("DIRECT-sw-${peer!!.deviceName}"); setNetworkId(radio.remembered.size + 1)
                }
            }
            val info = WifiP2pInfo().apply {
                groupFormed = group != null
                isGroupOwner = group?.isGroupOwner == true
                groupOwnerAddress = if (group != null) InetAddress.getLoopbackAddress() else null
            }
            radio.group = group
            radio.info = info
            group?.let { radio.remembered += it }
            radio.channels.forEach { radio.shadow?.setGroupInfo(it, group); radio.shadow?.setConnectionInfo(it, info) }
            val state = if (group != null) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
            main.post {
                sticky(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                    .putExtra(WifiP2pManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
                        NetworkInfo.DetailedState.valueOf(state.name), ConnectivityManager.TYPE_WIFI_P2P, 0, true, state))
                    .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO, info)
                    .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_GROUP, group))
            }
        }

        @Suppress("DEPRECATION")
        private fun sticky(intent: Intent, context: Context = RuntimeEnvironment.getApplication()) =
            context.sendStickyBroadcast(intent)

        private fun ok(listener: ActionListener?) = main.post { listener?.onSuccess() }
    }

    /** The app opens a channel; Wi-Fi Direct is on, as the phone's sticky state broadcast says. */
    @Implementation
    override fun initialize(context: Context, looper: Looper, listener: WifiP2pManager.ChannelListener?): Channel {
        val channel = super.initialize(context, looper, listener)
        if (radio.channels.isEmpty()) sticky(Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
            .putExtra(WifiP2pManager.EXTRA_WIFI_STATE, WifiP2pManager.WIFI_P2P_STATE_ENABLED), context)
        radio.channels += channel
        radio.shadow = this
        radio.group?.let { setGroupInfo(channel, it) }
        radio.info?.let { setConnectionInfo(channel, it) }
        return channel
    }

    @Implementation
    override fun connect(c: Channel, config: WifiP2pConfig, listener: ActionListener?) {
        radio.lastConnect = config
        super.connect(c, config, listener)
        val peer = radio.nearby.firstOrNull { it.deviceAddress == config.deviceAddress }
        // Intent 15 wins the negotiation: this phone owns the group and the peer joins it.
        if (radio.peerAnswers && peer != null) {
            if (config.groupOwnerIntent == WifiP2pConfig.GROUP_OWNER_INTENT_MAX) form(thisPhone, peer, peer) else form(peer, peer, thisPhone)
        }
    }

    @Implementation
    override fun removeGroup(c: Channel, listener: ActionListener?) {
        super.removeGroup(c, listener)
        if (radio.group != null) form(null, null, null)
    }

    @Implementation
    protected fun discoverPeers(c: Channel, listener: ActionListener?) {
        radio.discoveries++
        ok(listener)
        main.post {
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST, WifiP2pDeviceList(ArrayList(radio.nearby))))
        }
    }

    @Implementation
    protected fun requestPeers(c: Channel, listener: WifiP2pManager.PeerListListener?) {
        main.post { listener?.onPeersAvailable(WifiP2pDeviceList(ArrayList(radio.nearby))) }
    }

    @Implementation
    protected fun stopPeerDiscovery(c: Channel, listener: ActionListener?) = ok(listener)

    @Implementation
    protected fun cancelConnect(c: Channel, listener: ActionListener?) {
        radio.cancelledConnects++
        ok(listener)
    }

    @Implementation
    protected fun requestPersistentGroupInfo(c: Channel, listener: WifiP2pManager.PersistentGroupInfoListener) {
        val list = WifiP2pGroupList().apply { radio.remembered.forEach { add(it) } }
        main.post { listener.onPersistentGroupInfoAvailable(list) }
    }

    @Implementation
    protected fun deletePersistentGroup(c: Channel, netId: Int, listener: ActionListener?) {
        radio.remembered.removeAll { it.networkId == netId }
        ok(listener)
    }
}
