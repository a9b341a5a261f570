/*
 * Keeps one interstitial ad and runs a caller's navigation callback once the ad is finished or
 * can't be shown. loadInterstitialAds creates and loads the ad. showInterstitialAds either shows
 * it and parks the callback in pendingGoForward, or runs the callback at once. The listener runs
 * and clears that callback on hide, load failure or display failure.
 */
package com.example.applovin

import android.app.Activity
import android.util.Log

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

object LoadInterstitialApplovin {
    private var interstitialAd: MaxInterstitialAd?=null
    private const val TAG:String="javaClass"
    var pendingGoForward:(()->Unit)?=null
    private val listener=object :MaxAdListener{
        override fun onAdLoaded(ad: MaxAd?) {
            Log.e(TAG, "onAdLoaded: loaded", )
        }

        override fun onAdDisplayed(ad: MaxAd?) {
            Log.e(TAG, "onAdDisplayed: Displayed", )
        }

        override fun onAdHidden(ad: MaxAd?) {
            Log.e(TAG, "onAdHidden: Hidden", )
            interstitialAd=null
            // The callback is cleared before it runs, so a second event for the same ad finds null
            // and navigation runs only once.
            pendingGoForward?.let { pendingGoForward=null; it() }

        }

        override fun onAdClicked(ad: MaxAd?) {
            Log.e(TAG, "onAdClicked: Clicked", )
        }

        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            Log.e(TAG, "onAdLoadFailed: LoadFailed", )
            interstitialAd=null
            pendingGoForward?.let { pendingGoForward=null; it() }
        }

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            Log.e(TAG, "onAdDisplayFailed: DisplayFailed", )
            // Unlike hide and load failure, this does not clear interstitialAd, so later load
            // calls keep the existing instance.
            pendingGoForward?.let { pendingGoForward=null; it() }
        }
    }
    /**
     * Only one ad instance is created. Later calls do nothing while interstitialAd is set; it is
     * cleared when the ad is hidden or its load fails, so the next call loads a new one.
     */
    fun loadInterstitialAds(activity: Activity){
        if (interstitialAd==null){
            interstitialAd= MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID",activity)
            interstitialAd?.setListener(listener)
            interstitialAd?.loadAd()
        }

    }

    fun showInterstitialAds(goForward:(()->Unit)){
        interstitialAd?.let {
            // If the ad is still loading, the caller moves on now without an ad, and the loading
            // ad stays for a later call.
            if (it.isReady){
                it.showAd()
                // The callback is stored rather than run, so navigation waits for onAdHidden or
                // onAdDisplayFailed.
                pendingGoForward=goForward
            }else{
                goForward.invoke()
            }
        }?:run {
            interstitialAd=null
            goForward.invoke()
        }
    }
}
