/*
 * Tests the receive screen, reached from the option screen through card_send, on a phone prepared
 * by readyPhone, with the Wi-Fi Direct radio driven through ShadowWifiDirectRadio. A peer joining
 * must lead to selectFileReadyToTransferFragment. The radio going off must return to
 * select_optionFragment, both after this phone owned a group with no client and after a denied
 * location request. Tests that open the screen through onReceiveScreen keep the controller in
 * started, so closeApp can pause, stop and destroy the activity afterwards.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_receive_screen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import androidx.test.core.app.ApplicationProvider
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.SmartSwitch
import com.example.smartswitchnewapp.device.ShadowWifiDirectRadio
import com.example.smartswitchnewapp.device.ShadowWifiDirectRadio.Companion.phone
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.onScreen
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.open
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.readyPhone
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.startApp
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.startOnOptionScreen
import com.example.smartswitchnewapp.waitUntil
import com.skyfishjy.library.RippleBackground
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ReceiverScreenFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<SmartSwitch>()
    /**
     * Set only by onReceiveScreen; the first test starts through startOnOptionScreen and leaves it
     * unset.
     */
    private lateinit var started: ActivityController<MainActivity>

    @After
    fun closeApp() {
        // The isInitialized check keeps closeApp from throwing in a test that never set started.
        if (::started.isInitialized) started.pause().stop().destroy()
    }

    @Test
    fun waitsWithItsRippleAndOpensSendFileWhenAPhoneConnectsAsOwner() {
        readyPhone(ApplicationProvider.getApplicationContext())
        val main = startOnOptionScreen().apply { open(R.id.card_send, R.id.receiveScreen) }
        // Waits until the ripple is shown and animating, so that the peer joins while the screen
        // is listening.
        waitUntil("the ripple") {
            main.findViewById<RippleBackground>(R.id.ripple)?.run { isShown && isRippleAnimationRunning } == true
        }
        // A phone named Pixel 7 joins through the shadow radio, and the screen must move on to
        // selectFileReadyToTransferFragment.
        ShadowWifiDirectRadio.peerConnects(phone("Pixel 7", "aa:00:00:00:00:01"))
        waitUntil("the send file screen") { main.onScreen() == R.id.selectFileReadyToTransferFragment }
    }

    /** Opens the receive screen and waits until it listens for a phone. */
    private fun onReceiveScreen(): MainActivity {
        started = startApp()
        val main = started.get().apply { open(R.id.card_send, R.id.receiveScreen) }
        waitUntil("the ripple") { main.findViewById<RippleBackground>(R.id.ripple)?.isShown == true }
        return main
    }

    @Test
    fun owningTheGroupBeforeAPhoneJoinsKeepsTheScreenWorking() {
        readyPhone(app)
        val main = onReceiveScreen()
        // The radio makes this phone the owner of a group that no client has joined yet.
        shadowOf(app.wifiP2pManager).run {
            setConnectionInfo(app.channel, WifiP2pInfo().apply { groupFormed = true; isGroupOwner = true })
            setGroupInfo(app.channel, WifiP2pGroup().also { shadowOf(it).setIsGroupOwner(true) })
        }
        // The broadcast lets the app's receivers read the shadowed connection and group info.
        // Idling delivers it before the radio changes again.
        app.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION))
        ShadowLooper.idleMainLooper()
        // The group ends and Wi-Fi Direct goes off: the screen still hears it and leaves.
        ShadowWifiDirectRadio.peerDisconnects()
        ShadowWifiDirectRadio.turnOff()
        waitUntil("the option screen") { main.onScreen() == R.id.select_optionFragment }
    }

    @Test
    fun aDeniedLocationRequestIsNotRepeatedOnResumeAndWifiDirectOffLeavesOnce() {
        readyPhone(app)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = onReceiveScreen()
        // Waits for the location request, since the screen makes it only after it shows.
        waitUntil("the location request") { shadowOf(main).lastRequestedPermission != null }
        // Taking the started activity removes it from the queue, so a later null means that no new
        // request was made.
        val request = shadowOf(main).nextStartedActivityForResult
        // The permission dialog covers the screen; the user denies and the screen comes back.
        started.pause()
        // Denies the single permission asked for, with matching name and result arrays.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED)))
        // Resuming must not ask for location again, which the null check below confirms.
        started.resume()
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(main).nextStartedActivityForResult)
        // After the denial, Wi-Fi Direct going off must still return the app to the option screen.
        ShadowWifiDirectRadio.turnOff()
        waitUntil("the option screen") { main.onScreen() == R.id.select_optionFragment }
    }
}
