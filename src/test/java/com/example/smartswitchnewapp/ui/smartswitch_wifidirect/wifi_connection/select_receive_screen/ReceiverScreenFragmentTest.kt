package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_receive_screen

import androidx.test.core.app.ApplicationProvider
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.device.ShadowWifiDirectRadio
import com.example.smartswitchnewapp.device.ShadowWifiDirectRadio.Companion.phone
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.onScreen
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.open
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.readyPhone
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.startOnOptionScreen
import com.example.smartswitchnewapp.waitUntil
import com.skyfishjy.library.RippleBackground
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReceiverScreenFragmentTest {
    @Test
    fun waitsWithItsRippleAndOpensSendFileWhenAPhoneConnectsAsOwner() {
        readyPhone(ApplicationProvider.getApplicationContext())
        val main = startOnOptionScreen().apply { open(R.id.card_send, R.id.receiveScreen) }
        waitUntil("the ripple") {
            main.findViewById<RippleBackground>(R.id.ripple)?.run { isShown && isRippleAnimationRunning } == true
        }
        ShadowWifiDirectRadio.peerConnects(phone("Pixel 7", "aa:00:00:00:00:01"))
        waitUntil("the send file screen") { main.onScreen() == R.id.selectFileReadyToTransferFragment }
    }
}
