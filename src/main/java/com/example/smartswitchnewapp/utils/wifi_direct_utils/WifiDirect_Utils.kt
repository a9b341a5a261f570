package com.example.smartswitchnewapp.utils.wifi_direct_utils

import android.content.Context
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.WifiP2pManager.Channel
import java.lang.reflect.Proxy

object WifiDirect_Utils {

    /**
     * Reports whether a Wi-Fi Direct group is formed. The answer comes on the channel's looper;
     * without a channel it is false at once.
     */
    fun checkIfDeviceIsConnected(
        manager: WifiP2pManager,
        channel: Channel?,
        context: Context,
        callback: (Boolean) -> Unit
    ) {
        if (channel == null) {
            callback(false)
            return
        }
        manager.requestConnectionInfo(channel) { info ->
            callback(info != null && info.groupFormed)
        }
    }

    /**
     * Deletes every remembered (persistent) group, so the next connection negotiates roles again
     * instead of reusing an old group. The persistent group calls are hidden framework API and
     * are reached by reflection. callback runs once, when the deletions have answered or when the
     * API cannot be used.
     */
    fun deletePersistentGroup(manager: WifiP2pManager, channel: Channel, callback: () -> Unit) {
        try {
            val listenerClass =
                Class.forName("android.net.wifi.p2p.WifiP2pManager\$PersistentGroupInfoListener")
            val requestMethod = WifiP2pManager::class.java.getMethod(
                "requestPersistentGroupInfo", Channel::class.java, listenerClass
            )
            val deleteMethod = WifiP2pManager::class.java.getMethod(
                "deletePersistentGroup", Channel::class.java, Int::class.javaPrimitiveType,
                WifiP2pManager.ActionListener::class.java
            )
            val listener = Proxy.newProxyInstance(
                listenerClass.classLoader, arrayOf(listenerClass)
            ) { proxy, method, args ->
                when (method.name) {
                    "onPersistentGroupInfoAvailable" -> {
                        val groupList = args?.getOrNull(0)
                        @Suppress("UNCHECKED_CAST")
                        val groups = groupList?.javaClass?.getMethod("getGroupList")
                            ?.invoke(groupList) as? Collection<WifiP2pGroup> ?: emptyList()
                        deleteGroups(manager, channel, deleteMethod, groups.toList(), callback)
                        null
                    }
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.getOrNull(0)
                    "toString" -> "PersistentGroupInfoListener"
                    else -> null
                }
            }
            requestMethod.invoke(manager, channel, listener)
        } catch (e: Exception) {
            callback()
        }
    }

    // Deletes the groups one after another and calls callback after the last answer.
    private fun deleteGroups(
        manager: WifiP2pManager,
        channel: Channel,
        deleteMethod: java.lang.reflect.Method,
        groups: List<WifiP2pGroup>,
        callback: () -> Unit
    ) {
        if (groups.isEmpty()) {
            callback()
            return
        }
        val next = { deleteGroups(manager, channel, deleteMethod, groups.drop(1), callback) }
        try {
            val netId = WifiP2pGroup::class.java.getMethod("getNetworkId").invoke(groups[0]) as Int
            deleteMethod.invoke(manager, channel, netId, object : WifiP2pManager.ActionListener {
                override fun onSuccess() {
                    next()
                }

                override fun onFailure(reason: Int) {
                    next()
                }
            })
        } catch (e: Exception) {
            next()
        }
    }
}
