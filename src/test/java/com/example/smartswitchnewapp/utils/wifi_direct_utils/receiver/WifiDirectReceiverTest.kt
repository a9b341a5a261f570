/*
 * Checks how the app reacts when Wi-Fi Direct is switched off by the radio's disabled-state
 * broadcast. From the scan screen, it shows one toast and goes back to the options. From the
 * receive screen, with the active network left without capabilities, it goes back to the options
 * and shows a dialog. The dialog's ok and cancel buttons are then tested. wifiDialogs is the setup
 * shared by the two dialog tests.
 */
package com.example.smartswitchnewapp.utils.wifi_direct_utils.receiver

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.device.ShadowWifiDirectRadio
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.onScreen
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.open
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.readyPhone
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.startOnOptionScreen
import com.example.smartswitchnewapp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WifiDirectReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun phone() = readyPhone(app)

    @Test
    fun turningWifiDirectOffWarnsOnceAndTheScanScreenGoesBackToTheOptions() {
        // Opening card_receive leads to sendScreen, where scanning runs. Waiting for a discovery
        // makes sure discoverPeers was called before the radio goes off.
        val main = startOnOptionScreen().apply { open(R.id.card_receive, R.id.sendScreen) }
        waitUntil("a scan") { ShadowWifiDirectRadio.radio.discoveries > 0 }
        // turnOff sends a sticky state broadcast with WIFI_P2P_STATE_DISABLED.
        ShadowWifiDirectRadio.turnOff()
        waitUntil("the option screen") { main.onScreen() == R.id.select_optionFragment }
        ShadowLooper.idleMainLooper()
        // The count of 1 checks that the warning toast is shown only once.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("Wi-Fi Direct is not enabled", ShadowToast.getTextOfLatestToast())
    }

    /** Waits on the receive screen, loses the network, then Wi-Fi Direct goes off. */
    private fun wifiDialogs(): List<Dialog> {
        val main = startOnOptionScreen().apply { open(R.id.card_send, R.id.receiveScreen) }
        waitUntil("the ripple") { main.findViewById<View>(R.id.ripple)?.isShown == true }
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network an empty capabilities object, so it reports no transport and no
        // internet capability.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        ShadowWifiDirectRadio.turnOff()
        waitUntil("the option screen") { main.onScreen() == R.id.select_optionFragment }
        ShadowLooper.idleMainLooper()
        // Keeps only the dialogs that are showing and have an ok button, so other dialogs do not
        // count.
        return ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.ok) != null }
    }

    @Test
    fun withoutANetworkTheWifiDialogsOkOpensTheWifiSettings() {
        val dialogs = wifiDialogs()
        assertEquals(1, dialogs.size)
        dialogs[0].findViewById<View>(R.id.ok).performClick()
        // Ok starts the Wi-Fi settings through the application context and closes the dialog.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertTrue(!dialogs[0].isShowing)
    }

    @Test
    fun theWifiDialogsCancelClosesIt() {
        val dialogs = wifiDialogs()
        assertEquals(1, dialogs.size)
        dialogs[0].findViewById<View>(R.id.cancel).performClick()
        assertTrue(!dialogs[0].isShowing)
        // Cancel only closes the dialog and starts no activity.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
