/*
 * Shows an AdMob app-open ad each time the process returns to the foreground on a screen other
 * than the splash, permission or consent activities. The constructor registers for application
 * activity callbacks, which track the current activity, and for ProcessLifecycleOwner foreground
 * events. On each foreground start the held ad is shown, or else a load starts whose callback
 * shows the ad as soon as it arrives. The companion's isShowingAd and
 * Constants.isInterstitialAdShowing keep it from covering an ad already on screen. A dismissed ad
 * is dropped, so the next start loads a fresh one.
 */
package com.example.smartswitchnewapp.utils.admob

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.smartswitchnewapp.SmartSwitch
import com.example.smartswitchnewapp.utils.Constants
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenManager : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private  var currentActivity: Activity? = null
    private var appOpenAd: AppOpenAd? = null
    /**
     * A new callback object is assigned each time an ad is about to be shown.
     */
    private lateinit var fullScreenContentCallback: FullScreenContentCallback
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    private val myApplication: SmartSwitch
    private lateinit var AD_UNIT_ID: String
    private var loadTime: Long = 0

    companion object {
        private const val LOG_TAG = "AppOpenManager"
        /**
         * Held in the companion, so every AppOpenManager instance reads and writes the same value.
         */
        private var isShowingAd = false
    }

    constructor(myApplication: SmartSwitch) {
        this.myApplication = myApplication
        this.myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun showAdIfAvailable() {
        // Assigned on the first show attempt only; later calls keep that value, and fetchAd reads
        // the same field.
        if (!this::AD_UNIT_ID.isInitialized) {
            AD_UNIT_ID = "YOUR_AD_UNIT_ID"
        }
        // While an ad is already on screen appOpenAd is still set, so the fetchAd in the else
        // branch returns at once without loading.
        if (!isShowingAd && isAdAvailable) {
            Log.d(LOG_TAG, "Will show ad.")
            fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Dropping the ad makes isAdAvailable false, so the next foreground start
                        // loads a new one.
                        appOpenAd = null
                        isShowingAd = false
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            // With no tracked activity nothing is shown, and the ad stays held for a later start.
            currentActivity?.let { appOpenAd?.show(it) }
        } else {
            Log.d(LOG_TAG, "Can not show ad.")
            fetchAd()
        }
    }

    private fun isAdActivity(activityName: String): Boolean {
        // Matching is by substring of the activity's string form. SplashViewActivity needs its own
        // check because that name does not contain SplashActivity.
        return if (activityName.contains("SplashActivity")) {
            return false
        } else if (activityName.contains("PermissionScreen")) {
            return false
        }  else if (activityName.contains("ConsentScreen")) {
            return false
        }  else if (activityName.contains("SplashViewActivity")) {
            return false
        } else true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // This is the process-wide ON_START, fired when the app as a whole becomes visible again,
        // not on every activity start. A null current activity counts as not eligible.
        if (currentActivity?.let { isAdActivity(it.toString()) } == true) {
            // Skipped while a Facebook or AdMob interstitial is on screen.
            if (Constants.isInterstitialAdShowing.not())
                showAdIfAvailable()
        }
    }

    /** Request an ad.  */
    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable) {
            return
        }
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {

                /**
                 * Called when an app open ad has loaded.
                 *
                 * @param ad the loaded app open ad.
                 */
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    // Wall-clock milliseconds at load, which wasLoadTimeLessThanTwoMinutesAgo
                    // measures against.
                    loadTime = Date().time

                    // A freshly loaded ad is shown straight away, so a load started from onStart
                    // still appears. This path consults neither isAdActivity nor
                    // Constants.isInterstitialAdShowing.
                    if (!isShowingAd && isAdAvailable) {
                        Log.d(LOG_TAG, "Will show ad.")
                        fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    appOpenAd = null
                                    isShowingAd = false
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
                                override fun onAdShowedFullScreenContent() {
                                    isShowingAd = true
                                }
                            }
                        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                        currentActivity?.let { appOpenAd?.show(it) }
                    }
                }

                /**
                 * Called when an app open ad has failed to load.
                 *
                 * @param loadAdError the error.
                 */
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Leaving no ad makes isAdAvailable false, so the next foreground start tries
                    // the load again.
                    appOpenAd = null
                    Log.d(LOG_TAG, "failed to load")
                }
            }
        AppOpenAd.load(
            myApplication, AD_UNIT_ID, adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }

    /** Creates and returns ad request.  */
    private val adRequest: AdRequest
        get() = AdRequest.Builder().build()

    /** Utility method to check if ad was loaded less than two minutes ago.  */
    private fun wasLoadTimeLessThanTwoMinutesAgo(): Boolean {
        // Example: an ad loaded 90000 ms ago gives 90000 < 120000 (2 × 60 × 1000), so the result
        // is true. While loadTime is still 0 the difference equals the current epoch time and the
        // result is false.
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerSecond: Long = 1000
        return dateDifference < 2 * 60 * numMilliSecondsPerSecond
    }

    /** Check if ad exists and can be shown.  */
    private val isAdAvailable: Boolean
        /**
         * Only checks that an ad is held; its age is not considered.
         */
        private get() = appOpenAd != null

    /** ActivityLifecycleCallback methods.  */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        // Created, started and resumed each record the activity, so the reference follows the
        // screen most recently brought forward.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared whichever activity is destroyed. Until another activity is created, started or
        // resumed, onStart shows nothing.
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityStopped(activity: Activity) {}
}
