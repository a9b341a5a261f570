/*
 * Tests the send screen, reached from the option screen through card_receive, on a phone from
 * readyPhone. Its nearby peers and their answers come from ShadowWifiDirectRadio's radio object.
 * The scan must list nearby phones by name, or show the search animation when there are none, and
 * Wi-Fi Direct going off must push the option screen. Tapping a peer's connect button must request
 * a connection and show a wait dialog, then either open the receiving screen or give up after 30
 * seconds. Tests reach the screen through onSendScreen, which keeps the controller for closeApp.
 * tapConnect builds on onSendScreen, and waitDialog picks the wait dialog out from other dialogs.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_send_screen

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.device.ShadowWifiDirectRadio
import com.example.smartswitchnewapp.device.ShadowWifiDirectRadio.Companion.phone
import com.example.smartswitchnewapp.device.ShadowWifiDirectRadio.Companion.radio
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.onScreen
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.open
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.readyPhone
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.startApp
import com.example.smartswitchnewapp.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SendScreenFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var started: ActivityController<MainActivity>

    /**
     * Runs before each test, so every test starts with Wi-Fi Direct, a Wi-Fi network, GPS and the
     * permissions in place.
     */
    @Before
    fun phone() = readyPhone(app)

    @After
    fun closeApp() {
        if (::started.isInitialized) started.pause().stop().destroy()
    }

    /**
     * Reads the device name from each row the list has laid out, in child order.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount)
        .map { list.getChildAt(it).findViewById<TextView>(R.id.textDeviceName).text.toString() }

    @Test
    fun scanListsTheNearbyPhonesByName() {
        // Both phones are added before the screen opens, so the first scan can find them.
        radio.nearby += listOf(phone("Pixel 7", "aa:00:00:00:00:01"), phone("Galaxy S21", "aa:00:00:00:00:02"))
        val main = onSendScreen()
        waitUntil("two peers listed") { main.findViewById<RecyclerView>(R.id.rv_device_list)?.childCount == 2 }
        // Sorted, because only the names are checked and not their row order.
        assertEquals(listOf("Galaxy S21", "Pixel 7"), names(main.findViewById(R.id.rv_device_list)).sorted())
        assertTrue(radio.discoveries > 0)
    }

    @Test
    fun withNoPhonesNearbyTheSearchAnimationShows() {
        val main = onSendScreen()
        waitUntil("a scan") { radio.discoveries > 0 }
        ShadowLooper.idleMainLooper()
        // With no peers, the search animation shows and cll_search_device stays hidden.
        assertTrue(main.findViewById<View>(R.id.main_screen_animation).isShown)
        assertFalse(main.findViewById<View>(R.id.cll_search_device).isShown)
    }

    private fun onSendScreen(): MainActivity {
        started = startApp()
        return started.get().apply { open(R.id.card_receive, R.id.sendScreen) }
    }

    @Test
    fun turningWifiDirectOffOpensTheOptionScreenOnce() {
        val main = onSendScreen()
        waitUntil("the search animation") { main.findViewById<View>(R.id.main_screen_animation)?.isShown == true }
        ShadowLooper.idleMainLooper()
        ShadowWifiDirectRadio.turnOff()
        waitUntil("the option screen") { main.onScreen() == R.id.select_optionFragment }
        ShadowLooper.idleMainLooper()
        // The option screen must sit directly on top of sendScreen. Had it been opened twice, the
        // entry below the top would be another option screen.
        assertEquals(R.id.sendScreen, main.navController.previousBackStackEntry?.destination?.id)
    }

    /** Opens the send screen with one phone nearby and taps that phone's connect button. */
    private fun tapConnect(): MainActivity {
        radio.nearby += phone("Pixel 7", "aa:00:00:00:00:01")
        val main = onSendScreen()
        waitUntil("the peer row") { main.findViewById<View>(R.id.btnConnect) != null }
        main.findViewById<View>(R.id.btnConnect).performClick()
        return main
    }

    /**
     * Null when the latest dialog is not the wait dialog, which is recognised by its progressBar5.
     */
    private fun waitDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.progressBar5) != null }

    @Test
    fun connectAsksToOwnTheGroupAndOpensTheReceivingScreen() {
        val main = tapConnect()
        assertTrue(waitDialog()!!.isShowing)
        // 15 is the highest group owner intent WifiP2pConfig accepts, so the request asks for this
        // phone to own the group. The address must be the tapped phone's.
        assertEquals(15, radio.lastConnect!!.groupOwnerIntent)
        assertEquals("aa:00:00:00:00:01", radio.lastConnect!!.deviceAddress)
        waitUntil("the receiving screen") { main.onScreen() == R.id.readyForStartReceivingFileFragment }
        // The wait dialog must be dismissed once the receiving screen opens.
        assertFalse(waitDialog()!!.isShowing)
    }

    @Test
    fun anUnansweredRequestIsCancelledAfter30sAndTheScanStartsAgain() {
        // The peer never answers, so only the timeout can end the request.
        radio.peerAnswers = false
        val main = tapConnect()
        // At 29 s, just under the 30 s limit, the wait dialog still shows.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS)
        assertTrue(waitDialog()!!.isShowing)
        // The scan count before the timeout, used to prove that a new scan starts after it.
        val scans = radio.discoveries
        // Two more seconds bring the total to 31 s, past the limit. Exactly one connect is
        // cancelled, the dialog goes, a scan runs, and the screen stays on sendScreen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(1, radio.cancelledConnects)
        assertFalse(waitDialog()!!.isShowing)
        assertTrue(radio.discoveries > scans)
        assertEquals(R.id.sendScreen, main.onScreen())
    }
}
