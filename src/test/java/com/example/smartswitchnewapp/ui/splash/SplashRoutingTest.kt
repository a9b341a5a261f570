/*
 * Checks where the splash screen's start button leads, given the runtime permissions that the
 * shadow application grants and the consent and permission flags in the splash's dataStore. A test
 * that needs stored flags writes them through a first splash, then starts a second splash and taps
 * start there, so the values are read by a fresh activity. tapStart returns the class name of the
 * activity that the tap launched. Wi-Fi Direct is marked present before every test, and the last
 * test turns it off to expect a toast in place of the button.
 */
package com.example.smartswitchnewapp.ui.splash

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.ui.consent_screen.ConsentScreen
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.ui.permission_screen.PermissionScreen
import com.example.smartswitchnewapp.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun wifiDirectPhone() {
        // With this feature absent, the splash shows the not-supported toast and keeps the start
        // button hidden, as the last test checks.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true)
    }

    private fun startSplash(): SplashViewActivity {
        val splash = Robolectric.buildActivity(SplashViewActivity::class.java).setup().get()
        // The start button does not show at once after setup, so the test waits for it before any
        // tap.
        waitUntil("the start button") { splash.findViewById<View>(R.id.btnStart).isShown }
        return splash
    }

    /** Taps start and returns the screen class it opens; the splash finishes. */
    private fun tapStart(splash: SplashViewActivity): String {
        splash.findViewById<View>(R.id.btnStart).performClick()
        // Runs the work the click posted, so the finish and the activity start have happened
        // before they are checked.
        ShadowLooper.idleMainLooper()
        assertTrue(splash.isFinishing)
        // nextStartedActivity is null when nothing was launched; the !! then fails the test
        // instead of comparing a null name.
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    /**
     * These five grants count as granted permissions. Without them, routing goes to
     * PermissionScreen even when the permission flag is stored (see the revoked case).
     */
    private fun grantAll() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.NEARBY_WIFI_DEVICES
    )

    @Test
    fun firstStartAsksForPermissionsFirst() {
        assertEquals(PermissionScreen::class.java.name, tapStart(startSplash()))
    }

    @Test
    fun permissionsGrantedButNoConsentOpensConsent() {
        grantAll()
        assertEquals(ConsentScreen::class.java.name, tapStart(startSplash()))
    }

    @Test
    fun consentStoredWithoutPermissionsOpensPermissionScreen() {
        val first = startSplash()
        // The flag is written through the first splash's dataStore and is only read by the second
        // splash started below.
        runBlocking { first.dataStore.setUserConsentType(first, true) }
        assertEquals(PermissionScreen::class.java.name, tapStart(startSplash()))
    }

    @Test
    fun bothStoredAndGrantedOpensMainThroughTheInterstitialStep() {
        grantAll()
        val first = startSplash()
        runBlocking {
            first.dataStore.setUserConsentType(first, true)
            first.dataStore.setPermissionType(first, true)
        }
        assertEquals(MainActivity::class.java.name, tapStart(startSplash()))
    }

    @Test
    fun bothStoredButPermissionRevokedOpensPermissionScreen() {
        val first = startSplash()
        runBlocking {
            first.dataStore.setUserConsentType(first, true)
            first.dataStore.setPermissionType(first, true)
        }
        assertEquals(PermissionScreen::class.java.name, tapStart(startSplash()))
    }

    @Test
    fun consentStoredAndPermissionsGrantedWithoutTheirFlagOpensMain() {
        // The permission flag is left unset here, so the grants alone decide the route to
        // MainActivity.
        grantAll()
        val first = startSplash()
        runBlocking { first.dataStore.setUserConsentType(first, true) }
        assertEquals(MainActivity::class.java.name, tapStart(startSplash()))
    }

    @Test
    fun phoneWithoutWifiDirectGetsToastAndNoButton() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, false)
        val splash = Robolectric.buildActivity(SplashViewActivity::class.java).setup().get()
        // Advances the main looper by three seconds, so that delayed work on the splash has run
        // before the toast and button are checked.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(app.getString(R.string.not_support), ShadowToast.getTextOfLatestToast())
        assertFalse(splash.findViewById<View>(R.id.btnStart).isShown)
    }
}
