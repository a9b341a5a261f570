package com.example.smartswitchnewapp.ui.main

import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.SmartSwitch
import com.example.smartswitchnewapp.service.FileServiceForDataSharing
import com.example.smartswitchnewapp.waitUntil
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<SmartSwitch>()
    private val services = shadowOf(app)

    /**
     * The app's own resume check (SmartSwitch.foregrounded, on a background thread) also starts and
     * stops the service; it acts only where Wi-Fi Direct is a feature, so these runs leave the
     * feature off to watch MainActivity's receiver alone. ProcessLifecycleOwner outlives each run's
     * application in Robolectric's shared sandbox, so the foreground flag is set to what a resumed
     * activity means.
     */
    @Before
    fun onlyMainActivityWatchesTheConnection() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, false)
        SmartSwitch.forground = true
    }

    private fun setConnected(formed: Boolean) = shadowOf(app.wifiP2pManager)
        .setConnectionInfo(app.channel, WifiP2pInfo().apply { groupFormed = formed })

    /** The radio reports a connection change and the receiver's 1 s re-check has answered. */
    private fun connectionChanged() {
        app.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION))
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
    }

    private fun startedSharingService(): Boolean =
        services.nextStartedService?.component?.className == FileServiceForDataSharing::class.java.name

    @Test
    fun opensOnTheOptionScreenWithTitleNoBackIconAndAnEmptyBanner() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the option cards") { main.findViewById<View>(R.id.card_send)?.isShown == true }
        val toolbar = main.binding!!.layoutContentMain.layoutToolbar
        assertEquals(R.id.select_optionFragment, main.navController.currentDestination?.id)
        assertTrue(toolbar.cllToolbar.isShown)
        assertEquals(app.getString(R.string.smart_switch), toolbar.tvLabelSmartSwitchTitle.text)
        assertEquals(View.GONE, toolbar.ivBack.visibility)
        // The banner was asked for; with no fill the slot keeps its empty ad view and loading text.
        assertTrue(main.binding!!.bannerView.getChildAt(0) is AdView)
        assertEquals(View.VISIBLE, main.binding!!.txtAdLoader.visibility)
    }

    @Test
    fun aStartWithNoConnectionStopsTheSharingService() {
        setConnected(false)
        Robolectric.buildActivity(MainActivity::class.java).create()
        ShadowLooper.idleMainLooper()
        assertEquals(FileServiceForDataSharing::class.java.name,
            services.nextStoppedService?.component?.className)
    }

    @Test
    fun theSharingServiceStartsOnlyWhenADisconnectedDeviceConnects() {
        setConnected(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the connection receiver") { main.reciever != null }

        setConnected(true)
        connectionChanged()
        assertTrue(startedSharingService())
        connectionChanged() // still connected: no second start
        assertNull(services.nextStartedService)

        setConnected(false)
        connectionChanged()
        assertNull(services.nextStartedService)
        setConnected(true)
        connectionChanged()
        assertTrue(startedSharingService())
    }

    @Test
    fun aDeviceConnectedAtStartIsNotTakenForANewConnection() {
        setConnected(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the connection receiver") { main.reciever != null }
        connectionChanged()
        assertNull(services.nextStartedService)
    }
}
