/*
 * Takes the app from the option screen to the receive screen, has a nearby phone connect as group
 * owner so that this phone becomes its client, and checks the two buttons of the send file screen.
 * readyPhone prepares the application before each test. connectedAsClient is the setup that both
 * tests start from. Each step waits for its screen or view rather than asserting at once, because
 * the radio shadow posts its broadcasts to the main looper.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_send_screen.client_sending_files

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.device.ShadowWifiDirectRadio
import com.example.smartswitchnewapp.device.ShadowWifiDirectRadio.Companion.phone
import com.example.smartswitchnewapp.device.ShadowWifiDirectRadio.Companion.radio
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.onScreen
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.open
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.readyPhone
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.startOnOptionScreen
import com.example.smartswitchnewapp.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SendFileFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun phone() = readyPhone(app)

    /** This phone waits on the receive screen until a nearby phone connects to it as owner. */
    private fun connectedAsClient(): MainActivity {
        val main = startOnOptionScreen().apply { open(R.id.card_send, R.id.receiveScreen) }
        // The peer connects only once the ripple shows, so the connection arrives while the
        // receive screen is up.
        waitUntil("the waiting ripple") { main.findViewById<View>(R.id.ripple)?.isShown == true }
        // peerConnects makes the peer the owner and this phone the client, so the group info
        // reports isGroupOwner as false.
        ShadowWifiDirectRadio.peerConnects(phone("Pixel 7", "aa:00:00:00:00:01"))
        waitUntil("the send file screen") {
            main.onScreen() == R.id.selectFileReadyToTransferFragment &&
                main.findViewById<View>(R.id.btnStartTransfer)?.isShown == true
        }
        return main
    }

    @Test
    fun startTransferOpensDataSelection() {
        val main = connectedAsClient()
        main.findViewById<View>(R.id.btnStartTransfer).performClick()
        waitUntil("data selection") { main.onScreen() == R.id.menuListDataSelectFragment }
    }

    @Test
    fun disconnectRemovesTheGroupAndLikeAnyLostConnectionGoesBackToTheReceiveScreen() {
        val main = connectedAsClient()
        // The test expects the same return to the receive screen that any lost connection causes.
        main.findViewById<View>(R.id.btnDisconnectDevice).performClick()
        waitUntil("the receive screen") { main.onScreen() == R.id.receiveScreen }
        // Runs the work that is still posted, such as the disconnect broadcast and any dialog,
        // before the asserts read the radio state.
        ShadowLooper.idleMainLooper()
        // The group is cleared only when removeGroup finds a group and forms an empty one.
        assertNull(radio.group)
        // The group remembered at connect got networkId 1 (the list was empty, so 0 + 1). The list
        // only shrinks through deletePersistentGroup, so it is empty only if the app deleted that
        // id.
        assertTrue(radio.remembered.isEmpty())
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }
}
