/*
 * Drives the first-run permission flow under Robolectric. Each test goes through the splash's
 * start button to the permission screen, answers the system permission request by hand, and checks
 * where the app goes next. Setup marks the phone as having Wi-Fi Direct with GPS on; some tests
 * turn GPS off before the screen opens. tapAndAnswer has to grant permissions on the shadow
 * application and also call onRequestPermissionsResult, because Robolectric shows no real dialog.
 * The stored permission flag is read back from the screen's data store to check whether the grant
 * was saved.
 */
package com.example.smartswitchnewapp.ui.permission_screen

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.data.constant.AppConstant
import com.example.smartswitchnewapp.ui.consent_screen.ConsentScreen
import com.example.smartswitchnewapp.ui.splash.SplashViewActivity
import com.example.smartswitchnewapp.utils.LocationUtils
import com.example.smartswitchnewapp.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs before every test. A test that needs GPS off must call gps(false) before opening the
     * screen, because the screen checks location as it opens.
     */
    @Before
    fun wifiDirectPhoneWithGpsOn() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true)
        gps(true)
    }

    /**
     * Sets the GPS provider state on the shadow LocationManager. The screen and LocationUtils read
     * this state when they decide whether to ask for location settings.
     */
    private fun gps(on: Boolean) = shadowOf(app.getSystemService(LocationManager::class.java))
        .setProviderEnabled(LocationManager.GPS_PROVIDER, on)

    /** Opens the splash with [intent] (the launcher's when null), taps start, opens what it starts. */
    private fun throughSplash(intent: android.content.Intent? = null): android.content.Intent {
        // setup() runs create, start, resume and visible, so the layout can show the start button.
        val splash = Robolectric.buildActivity(SplashViewActivity::class.java, intent).setup().get()
        val start = splash.findViewById<View>(R.id.btnStart)
        // The button is not guaranteed to be shown right after setup. Waiting here avoids clicking
        // a hidden view.
        waitUntil("the start button") { start.isShown }
        start.performClick()
        // Runs the posted main-looper work so the activity start caused by the click is recorded
        // before it is read.
        ShadowLooper.idleMainLooper()
        // nextStartedActivity removes the recorded intent as it returns it, so each call gives the
        // next start.
        return shadowOf(splash).nextStartedActivity
    }

    /** A first start: the splash opens the permission screen. */
    private fun openPermissionScreen(): PermissionScreen {
        val intent = throughSplash()
        // With no permission flag stored, the splash must route here.
        assertEquals(PermissionScreen::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PermissionScreen::class.java, intent).setup().get()
            .also { ShadowLooper.idleMainLooper() }
    }

    /** Taps the button and answers the system's dialog as a person would, denying only [denied]. */
    private fun tapAndAnswer(screen: PermissionScreen, denied: String? = null) {
        screen.binding.btnGetPermissions.performClick()
        val request = shadowOf(screen).lastRequestedPermission
        // The request must list exactly these six permissions in this order. Adding or reordering
        // one in the screen breaks this check.
        assertEquals(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.NEARBY_WIFI_DEVICES
            ), request.requestedPermissions.toList()
        )
        // When denied is null every permission passes the filter, so all six are granted.
        val allowed = request.requestedPermissions.filter { it != denied }
        // Granting on the shadow app makes later permission checks agree with the result passed
        // next.
        shadowOf(app).grantPermissions(*allowed.toTypedArray())
        // Calls the result callback directly with the request's own code and one grant code per
        // requested permission, in the same order.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            request.requestedPermissions.map {
                if (it == denied) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
            }.toIntArray())
    }

    /**
     * runBlocking takes the first value of the stored flag. The flag stays false until the screen
     * saves a full grant.
     */
    private fun permissionFlag(screen: PermissionScreen) =
        runBlocking { screen.dataStore.getPermissionType(screen).first() }

    @Test
    fun allGrantedStoresTheFlagAndTheSplashRoutesOn() {
        val screen = openPermissionScreen()
        tapAndAnswer(screen)
        // The screen finishes asynchronously after saving the flag, so the test waits instead of
        // asserting at once.
        waitUntil("the permission screen to move on") { screen.isFinishing }
        assertTrue(permissionFlag(screen))
        val splash = shadowOf(screen).nextStartedActivity
        assertEquals(SplashViewActivity::class.java.name, splash.component!!.className)
        // Now that the flag is stored, the splash started from here skips the permission screen
        // and routes to the consent screen.
        assertEquals(ConsentScreen::class.java.name, throughSplash(splash).component!!.className)
    }

    @Test
    fun oneDeniedShowsTheToastAndThisAppsSettingsPage() {
        val screen = openPermissionScreen()
        // Denying one of the six permissions is enough to take the settings path.
        tapAndAnswer(screen, denied = Manifest.permission.NEARBY_WIFI_DEVICES)
        ShadowLooper.idleMainLooper()
        assertEquals("You have to allow the permission from setting.", ShadowToast.getTextOfLatestToast())
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent carries this app's package URI, so the system opens this app's
        // details page.
        assertEquals("package:${app.packageName}", settings.dataString)
        // The screen stays open and the flag stays false, so nothing is recorded until every
        // permission is granted.
        assertFalse(screen.isFinishing)
        assertFalse(permissionFlag(screen))
    }

    @Test
    fun gpsOffOnOpeningStartsTheLocationSettingsResolution() {
        gps(false)
        val screen = openPermissionScreen()
        // With GPS off, opening the screen sends a resolution request under REQUEST_CHECK_SETTINGS
        // and also starts the location source settings page.
        assertEquals(AppConstant.REQUEST_CHECK_SETTINGS, shadowOf(screen).lastIntentSenderRequest.requestCode)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).nextStartedActivity.action)
    }

    @Test
    fun locationUtilsAsksToTurnLocationOnOnlyWhileGpsIsOff() {
        val screen = openPermissionScreen()
        // With GPS on there is nothing to resolve, so no intent-sender request is made.
        LocationUtils.displayLocationSettingsRequest(screen, screen, AppConstant.REQUEST_CHECK_SETTINGS)
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(screen).lastIntentSenderRequest)

        // The same call made after GPS turns off now asks for resolution, which shows the decision
        // is made on each call.
        gps(false)
        LocationUtils.displayLocationSettingsRequest(screen, screen, AppConstant.REQUEST_CHECK_SETTINGS)
        ShadowLooper.idleMainLooper()
        assertEquals(AppConstant.REQUEST_CHECK_SETTINGS, shadowOf(screen).lastIntentSenderRequest.requestCode)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).nextStartedActivity.action)
    }
}
