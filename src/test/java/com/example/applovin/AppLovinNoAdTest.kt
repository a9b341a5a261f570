/*
 * Robolectric tests for the interstitial and banner helpers in a setting where every ad load
 * fails. Each test starts MainActivity, then calls the static helpers LoadInterstitialApplovin and
 * LoadBannerAds. Outcomes are read from the run counter, from the banner view's parent, load count
 * and listener, and from the "javaClass" log lines. The banner tests call dismissView at the end
 * so the next test's show builds a fresh view.
 */
package com.example.applovin

import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.applovin.mediation.ads.MaxAdView
import com.example.smartswitchnewapp.SmartSwitch
import com.example.smartswitchnewapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppLovinNoAdTest {
    private fun startMain(): MainActivity {
        val app = ApplicationProvider.getApplicationContext<SmartSwitch>()
        // Set before buildActivity, because setup() runs the activity through create, start and
        // resume at once.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun interstitialRunsTheActionAtOnceWhenNoAdIsReady() {
        val main = startMain()
        LoadInterstitialApplovin.loadInterstitialAds(main)
        ShadowLooper.idleMainLooper()
        var runs = 0
        // Without idling the looper, a count of exactly 1 shows that the action ran at once, and
        // only once, when no ad is ready.
        LoadInterstitialApplovin.showInterstitialAds { runs++ }
        assertEquals(1, runs)
    }

    @Test
    fun interstitialLoadsAgainAfterAFailedLoad() {
        val main = startMain()
        // Each load is idled so its failure callback logs. Two matching lines show that a failed
        // load does not stop the next call from asking again.
        repeat(2) { LoadInterstitialApplovin.loadInterstitialAds(main); ShadowLooper.idleMainLooper() }
        assertEquals(2, ShadowLog.getLogsForTag("javaClass").count { it.msg == "onAdLoadFailed: LoadFailed" })
    }

    @Test
    fun bannerIsAddedAndAsksForAnAdAndDismissMakesTheNextShowANewOne() {
        val main = startMain()
        val layout: ViewGroup = main.binding!!.bannerView
        LoadBannerAds.showBannerAds(main, layout)
        val first = LoadBannerAds.adView!!
        assertEquals(layout, first.parent)
        // showBannerAds both attaches the view and asks for one ad. The failure only logs after
        // the looper is idled.
        assertEquals(1, first.loadRequests)
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowLog.getLogsForTag("javaClass").any { it.msg == "onAdLoadFailed: LoadFailed" })

        LoadBannerAds.dismissView()
        assertNull(LoadBannerAds.adView)
        // After dismissal the old view keeps no listener, and the helper holds no view. The next
        // show must create a second instance.
        assertNull(first.listener)
        LoadBannerAds.showBannerAds(main, layout)
        val second = LoadBannerAds.adView!!
        assertNotSame(first, second)
        assertEquals(1, second.loadRequests)
        LoadBannerAds.dismissView()
    }

    @Test
    fun bannerListenerCallbacksLogAndDoNotThrow() {
        val main = startMain()
        LoadBannerAds.showBannerAds(main, main.binding!!.bannerView)
        LoadBannerAds.adView!!.listener.run {
            // Every callback is invoked with null arguments. Reaching the assertion shows that
            // none of them throws on a null ad or error.
            onAdLoaded(null); onAdDisplayed(null); onAdHidden(null); onAdClicked(null)
            onAdLoadFailed(null, null); onAdDisplayFailed(null, null); onAdExpanded(null); onAdCollapsed(null)
        }
        LoadBannerAds.dismissView()
        // Only the text before ':' is kept, so a callback matches whatever detail follows its
        // name.
        val logged = ShadowLog.getLogsForTag("javaClass").map { it.msg.substringBefore(':') }
        assertTrue(logged.toString(), logged.containsAll(listOf("onAdLoaded", "onAdDisplayed", "onAdHidden",
            "onAdClicked", "onAdLoadFailed", "onAdDisplayFailed", "onAdExpanded", "onAdCollapsed")))
    }
}
