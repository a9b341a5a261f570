/*
 * Tests the first-run path: splash start opens the consent screen, and agreeing finishes it and
 * opens MainActivity. A second splash start then opens MainActivity directly, which shows that the
 * agreement is kept across activities. The setup reports Wi-Fi Direct and grants the media,
 * location and nearby-devices permissions, so no permission step comes between the screens.
 */
package com.example.smartswitchnewapp.ui.consent_screen

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.ui.splash.SplashViewActivity
import com.example.smartswitchnewapp.visibleTexts
import com.example.smartswitchnewapp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsentScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun wifiDirectPhoneWithPermissionsGranted() {
        // Must be set before any activity is built.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true)
        // The Android 13 media permissions and NEARBY_WIFI_DEVICES are granted along with
        // location.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.NEARBY_WIFI_DEVICES
        )
    }

    /** Starts the app at its splash screen, taps start, and returns the intent of the next screen. */
    private fun startAndTapStart(): Intent {
        // A fresh splash on every call, so the second call shows where a repeat start goes.
        val splash = Robolectric.buildActivity(SplashViewActivity::class.java).setup().get()
        val start = splash.findViewById<View>(R.id.btnStart)
        // The start button is hidden at first and only shows after a few looper passes.
        waitUntil("the start button") { start.isShown }
        start.performClick()
        ShadowLooper.idleMainLooper()
        // nextStartedActivity consumes the intent, so each call reads only its own start.
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun agreeStoresConsentAndOpensMainWhereTheNextStartGoesToo() {
        val intent = startAndTapStart()
        assertEquals(ConsentScreen::class.java.name, intent.component!!.className)
        // Built from the intent the splash sent, as the system would launch it.
        val consent = Robolectric.buildActivity(ConsentScreen::class.java, intent).setup().get()

        val texts = visibleTexts(consent)
        // The string itself is the assertion message, so a failure names the missing text.
        listOf(
            R.string.user_consent,
            R.string.smart_switch_allows_users_to_share_photos_audios_videos_contacts_documents_and_apps_installed_on_the_phone_with_other_users_you_are_free_to_share_the_content_with_anyone,
            R.string.as_a_sender_you_will_only_see_the_available_devices_to_connect_and_send_a_connection_request_to_the_device_you_want_to_send_content_all_your_files_will_be_visible_to_the_receiver_and_you_consent_to_send_them_to_the_receiver,
            R.string.send_and_receive_contacts, R.string.data_permission,
            R.string.location_permission_is_required, R.string.need_a_storage_permission,
            R.string.look_up_your_contact_here_and_connect, R.string.agree_and_accept
        ).forEach { assertTrue(app.getString(it), app.getString(it) in texts) }

        consent.binding.btnGetUserConsent.performClick()
        // Finishing marks that the screen has moved on after the agree tap.
        waitUntil("the consent screen to move on") { consent.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(consent).nextStartedActivity.component!!.className)

        // After agreeing, start skips the consent screen.
        assertEquals(MainActivity::class.java.name, startAndTapStart().component!!.className)
    }
}
