package com.example.smartswitchnewapp

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.smartswitchnewapp.ui.splash.SplashViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a phone's launcher would: the application from the merged manifest, then the
 * manifest's launcher activity; prints what the first screen shows. README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherOpensSplashWithItsStartButton() {
        val app = ApplicationProvider.getApplicationContext<SmartSwitch>()
        assertNotNull(app.wifiP2pManager)
        assertNotNull(app.channel)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashViewActivity::class.java.name, launch.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()

        waitUntil("the start button") { activity.findViewById<View>(R.id.btnStart).isShown }
        println("First screen (${activity.javaClass.simpleName}): ${visibleTexts(activity)}")
    }
}
