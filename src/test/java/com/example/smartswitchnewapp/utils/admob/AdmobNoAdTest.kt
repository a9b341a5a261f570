/*
 * Checks the app's ad code when no ad is ever delivered. Interstitials run the caller's action at
 * once, the banner reports its failure, and app-open ads are asked for on each return to the
 * foreground but never change the screen. Before each test the main looper is idled so that
 * SmartSwitch has its appOpenManager. After each test the interstitial flag in Constants is reset,
 * because it is shared across tests. App-open requests are counted as the entries in
 * AppOpenAd.loadRequests that are this application, taken before and after a stop and start of the
 * process lifecycle.
 */
package com.example.smartswitchnewapp.utils.admob

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.SmartSwitch
import com.example.smartswitchnewapp.ui.consent_screen.ConsentScreen
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.ui.permission_screen.PermissionScreen
import com.example.smartswitchnewapp.ui.splash.SplashViewActivity
import com.example.smartswitchnewapp.utils.Constants
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdmobNoAdTest {
    private val app = ApplicationProvider.getApplicationContext<SmartSwitch>()

    @Before
    fun adsStarted() {
        // MobileAds reports its start on the main looper; SmartSwitch then makes its AppOpenManager.
        ShadowLooper.idleMainLooper()
        // Without an appOpenManager, every request count below would be zero for the wrong reason.
        assertNotNull(app.appOpenManager)
    }

    @After
    fun noInterstitialOnScreen() {
        // The flag is shared, so a test that sets it to true would otherwise hold back app-open
        // ads in later tests.
        Constants.isInterstitialAdShowing = false
    }

    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return main
    }

    /** The process goes to the background and comes back; returns how many app-open ads this app asked for then. */
    private fun appOpenRequestsOnReturn(): Int {
        // Counts entries identical to this application and subtracts the earlier count. For
        // example, two earlier requests and three afterwards give 1.
        val before = AppOpenAd.loadRequests.count { it === app }
        // The cast gives direct control over the process lifecycle, with no real app switch
        // needed.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // The process is stopped and then started and resumed, which is the return to the
        // foreground that leads to an app-open request.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        ShadowLooper.idleMainLooper()
        return AppOpenAd.loadRequests.count { it === app } - before
    }

    @Test
    fun withNoInterstitialLoadedTheActionRunsAtOnce() {
        val main = startMain()
        var ran = false
        InterstitialAdsAdmob.showInterstitialAd(main) { ran = true }
        assertTrue(ran)
        assertFalse(Constants.isInterstitialAdShowing)
    }

    @Test
    fun anInterstitialOnScreenHoldsBackTheAppOpenAdUntilItsFailedLoadClearsTheFlag() {
        val main = startMain()
        // Setting the flag by hand acts as an interstitial on screen; while it is true, a return
        // asks for no app-open ad.
        Constants.isInterstitialAdShowing = true
        assertEquals(0, appOpenRequestsOnReturn())
        // The interstitial load gets no ad, and its failure clears the flag once the looper runs,
        // so the next return asks exactly once.
        InterstitialAdsAdmob.loadAd(main)
        ShadowLooper.idleMainLooper()
        assertFalse(Constants.isInterstitialAdShowing)
        assertEquals(1, appOpenRequestsOnReturn())
    }

    @Test
    fun mainBannerAsksForAnAdAndKeepsItsLoadingTextWhenNoneComes() {
        val main = startMain()
        val banner = main.binding!!.bannerView
        // An AdView child in the banner container shows that a banner request was made, even
        // though no ad is delivered.
        assertTrue((0 until banner.childCount).any { banner.getChildAt(it) is AdView })
        assertTrue(main.findViewById<View>(R.id.txt_ad_loader).isShown)
    }

    @Test
    fun bannerRunsItsFailureCallbackAndNotItsLoadCallbacks() {
        val main = startMain()
        val calls = mutableListOf<String>()
        // The trailing lambda is the third callback. Only the failure callback is expected to run,
        // and it gets the error text.
        main.showAdmobBanner(FrameLayout(main), { calls += "success" }, { calls += "failed $it" }) {
            calls += "loaded"
        }
        ShadowLooper.idleMainLooper()
        assertEquals(1, calls.size)
        // Passing calls[0] as the assert message shows which callback actually ran if the check
        // fails.
        assertTrue(calls[0], calls[0].startsWith("failed") && "No fill" in calls[0])
    }

    @Test
    fun appOpenAdIsAskedForOnEachReturnAndTheScreenStaysWhenNoneComes() {
        val main = startMain()
        val shown = shadowOf(main)
        // Both returns ask once, so each return to the foreground makes its own request.
        assertEquals(1, appOpenRequestsOnReturn())
        assertEquals(1, appOpenRequestsOnReturn())
        // No activity was started and main is not finishing, so the failed app-open ad leaves the
        // current screen in place.
        assertNull(shown.nextStartedActivity)
        assertFalse(main.isFinishing)
        assertTrue(main.findViewById<View>(R.id.nav_host_fragment_content_main).isShown)
    }

    @Test
    fun appOpenAdIsNotAskedForOnSplashPermissionOrConsentScreens() {
        for (screen in listOf(SplashViewActivity::class.java, PermissionScreen::class.java, ConsentScreen::class.java)) {
            // Each screen is set up on its own, then a return is made; the screen's simpleName
            // labels a failing count.
            Robolectric.buildActivity(screen as Class<out Activity>).setup()
            assertEquals(screen.simpleName, 0, appOpenRequestsOnReturn())
        }
    }

    @Test
    fun facebookInterstitialRunsTheActionWhenNoAdIsLoaded() {
        val main = startMain()
        // Clearing any loaded ad makes the first show call find nothing.
        AdsManagerFB.interstitialAd = null
        var runs = 0
        AdsManagerFB.showFacebookInterstitialAd(main) { runs++ }
        AdsManagerFB.loadFacebookInterstitialAd(main)
        ShadowLooper.idleMainLooper()
        AdsManagerFB.showFacebookInterstitialAd(main) { runs++ }
        // Both calls run the action: the first with nothing loaded, and the second after a load
        // that delivered nothing, giving 2.
        assertEquals(2, runs)
        assertFalse(Constants.isInterstitialAdShowing)
    }
}
