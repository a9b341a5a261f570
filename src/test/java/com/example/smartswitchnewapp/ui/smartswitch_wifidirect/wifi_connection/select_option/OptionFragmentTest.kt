/*
 * Drives the option screen of MainActivity under Robolectric. Each test sets up the phone through
 * shadows: the Wi-Fi Direct feature, granted permissions, GPS, the active network and the Wi-Fi
 * Direct connection. It then starts a fresh MainActivity, taps a card or presses back, and checks
 * the nav destination, the latest toast or the latest dialog. The @Before method only switches the
 * Wi-Fi Direct feature on, so each test grants its own permissions. Shadow state is set on the
 * shared application before the activity is built.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_option

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pInfo
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.SmartSwitch
import com.example.smartswitchnewapp.service.FileServiceForDataSharing
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OptionFragmentTest {
    /**
     * The application as SmartSwitch, so the tests can reach its wifiP2pManager and channel, the
     * pair that connectedAs shadows.
     */
    private val app = ApplicationProvider.getApplicationContext<SmartSwitch>()
    /**
     * The three media read permissions; granted alone, they leave the Wi-Fi Direct cards without
     * NEARBY_WIFI_DEVICES and ACCESS_FINE_LOCATION.
     */
    private val media = arrayOf(Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)

    /**
     * Runs before each test and grants nothing, so a test that grants nothing starts with no
     * permissions.
     */
    @Before
    fun wifiDirectPhone() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true)
    }

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    private fun grantAll() = grant(*media, Manifest.permission.NEARBY_WIFI_DEVICES,
        Manifest.permission.ACCESS_FINE_LOCATION)

    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the lookup card is both shown and given a click listener, so that a tap made
        // right after is not lost on a card that cannot react yet.
        waitUntil("the option cards") {
            main.findViewById<View>(R.id.card_lookup)?.run { isShown && hasOnClickListeners() } == true
        }
        return main
    }

    private fun MainActivity.tap(card: Int) {
        findViewById<View>(card).performClick()
        // Runs the queued main-looper work, so the navigation or toast that the click causes has
        // happened before the assertions.
        ShadowLooper.idleMainLooper()
    }

    private fun MainActivity.destination() = navController.currentDestination?.id

    /**
     * Clears the active network info; the send and receive cards must then answer with the network
     * toast.
     */
    private fun networkOff() =
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    private fun gpsOff() = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .setProviderEnabled(LocationManager.GPS_PROVIDER, false)

    /**
     * Makes the Wi-Fi Direct manager report a formed group for app.channel, as owner or client.
     * Both the connection info and the group info are set, so either query gives the same role.
     */
    private fun connectedAs(owner: Boolean) = shadowOf(app.wifiP2pManager).run {
        setConnectionInfo(app.channel, WifiP2pInfo().apply { groupFormed = true; isGroupOwner = owner })
        setGroupInfo(app.channel, WifiP2pGroup().also { shadowOf(it).setIsGroupOwner(owner) })
    }

    @Test
    fun eachCardOpensItsScreen() {
        grantAll()
        // Each pair is a card and the destination it must open, with card_send leading to
        // receiveScreen and card_receive to sendScreen. A new MainActivity per card makes every
        // tap start from the option screen.
        mapOf(
            R.id.card_send to R.id.receiveScreen,
            R.id.card_receive to R.id.sendScreen,
            R.id.card_receiving_data to R.id.data_receivingFile_Fragment,
            R.id.card_lookup to R.id.lookupFragment
        ).forEach { (card, screen) ->
            val main = startMain()
            main.tap(card)
            assertEquals(screen, main.destination())
        }
    }

    @Test
    fun sendAndReceiveStopWithAToastWithoutANetworkOrGps() {
        grantAll()
        val main = startMain()
        // GPS goes off first and stays off, so the second round has both GPS and the network off
        // and still expects the network toast as the latest one. Each card must also leave the app
        // on select_optionFragment.
        for ((off, toast) in listOf({ gpsOff() } to "gps is not enable",
            { networkOff() } to "connect to a network")) {
            off()
            for (card in listOf(R.id.card_send, R.id.card_receive)) {
                // Reset so that a toast from the previous card cannot pass the check.
                ShadowToast.reset()
                main.tap(card)
                assertEquals(toast, ShadowToast.getTextOfLatestToast())
                assertEquals(R.id.select_optionFragment, main.destination())
            }
        }
    }

    @Test
    fun cardsMissingAPermissionAskForThemAndToastOnDenial() {
        grant(*media) // NEARBY_WIFI_DEVICES is still missing
        val main = startMain()
        for (card in listOf(R.id.card_send, R.id.card_receive, R.id.card_receiving_data)) {
            main.tap(card)
            // The request must list all four permissions, the media ones included even though they
            // are already granted.
            val request = shadowOf(main).lastRequestedPermission
            assertEquals(setOf(*media, Manifest.permission.NEARBY_WIFI_DEVICES,
                Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toSet())
            // The system's permission screen answers: all denied.
            ShadowToast.reset()
            // Answers the launched permission request with the framework's permission-result
            // extras, every entry denied. The results array is sized from the request, so names
            // and results line up.
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }))
            ShadowLooper.idleMainLooper()
            assertEquals("Need permission for this feature", ShadowToast.getTextOfLatestToast())
            assertEquals(R.id.select_optionFragment, main.destination())
        }
    }

    @Test
    fun receivedFilesAndLookupNeedNoNetworkOrGps() {
        grantAll()
        networkOff()
        gpsOff()
        // A fresh activity for each card, so the second tap also starts from the option screen.
        startMain().run { tap(R.id.card_receiving_data); assertEquals(R.id.data_receivingFile_Fragment, destination()) }
        startMain().run { tap(R.id.card_lookup); assertEquals(R.id.lookupFragment, destination()) }
    }

    @Test
    fun backOpensTheExitDialog_noClosesIt_exitLeavesTheApp() {
        val main = startMain()
        // Each call presses back once and returns the dialog it shows. Called twice, it checks
        // that the dialog comes up the same way after the first one is dismissed.
        fun exitDialog(): Dialog {
            main.onBackPressedDispatcher.onBackPressed()
            ShadowLooper.idleMainLooper()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            // The native ad fails to load: the ad and spinner go, the buttons show.
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.native_ad_view_container).visibility)
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.progressBar).visibility)
            assertTrue(dialog.findViewById<View>(R.id.textNo).isShown)
            assertTrue(dialog.findViewById<View>(R.id.textDisconnect).isShown)
            return dialog
        }
        val first = exitDialog()
        // No only dismisses the dialog; the activity keeps running.
        first.findViewById<View>(R.id.textNo).performClick()
        assertFalse(first.isShowing)
        assertFalse(main.isFinishing)

        // Disconnect must finish the activity.
        exitDialog().findViewById<View>(R.id.textDisconnect).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backWhileTheWaitingPanelShowsDoesNothing() {
        // Built without startMain, and the looper runs for only 500 ms, so back is pressed before
        // the option cards are waited for. It must open no dialog and must not finish the
        // activity.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        main.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(main.isFinishing)
    }

    @Test
    fun aConnectedDeviceGoesToTheScreenOfItsRoleWithTheBackIcon() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        // Both screens bind the app's file service; a phone hands them the service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FileServiceForDataSharing::class.java),
            Robolectric.setupService(FileServiceForDataSharing::class.java).onBind(null))
        // As client (false) the app must open selectFileReadyToTransferFragment, and as owner
        // (true) readyForStartReceivingFileFragment. connectedAs overwrites the previous role
        // before each new activity is built.
        for ((owner, screen) in listOf(false to R.id.selectFileReadyToTransferFragment,
            true to R.id.readyForStartReceivingFileFragment)) {
            connectedAs(owner)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitUntil("the screen of the device's role") { main.destination() == screen }
            // The toolbar's back icon must show on the role screen.
            assertEquals(View.VISIBLE, main.binding!!.layoutContentMain.layoutToolbar.ivBack.visibility)
        }
    }

    @Test
    fun aConnectedDeviceWithoutLocationPermissionKeepsWorkingCards() {
        // No permission is granted here, and the device reports a group as client; the lookup card
        // must still open its screen.
        connectedAs(false)
        startMain().run { tap(R.id.card_lookup); assertEquals(R.id.lookupFragment, destination()) }
    }
}
