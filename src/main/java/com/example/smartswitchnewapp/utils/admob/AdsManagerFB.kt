/*
 * Loads and shows one Facebook interstitial, held in process-wide singleton state.
 * loadFacebookInterstitialAd replaces any earlier ad and attaches the listener that later reports
 * dismissal or errors. showFacebookInterstitialAd either shows the loaded ad, raising
 * Constants.isInterstitialAdShowing and parking the caller's continuation in onClickClose, or runs
 * the continuation at once. When the ad closes or fails, the listener clears the flag and runs the
 * parked continuation.
 */
package com.example.smartswitchnewapp.utils.admob

import android.app.Activity
import android.util.Log
import com.example.smartswitchnewapp.utils.Constants
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

object AdsManagerFB {

    var interstitialAd: InterstitialAd? = null
    private var interstitialAdListener: InterstitialAdListener? = null
    var onClickClose: (()->Unit)?=null

    fun showFacebookInterstitialAd(
        activity: Activity,
        goForward: () -> Unit){
        if (interstitialAd != null) {
            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                interstitialAd?.show()
                Constants.isInterstitialAdShowing = true
                // Kept so the listener can run it once the ad closes. A second show before then
                // replaces the earlier continuation.
                onClickClose = goForward
            } else {
                // An ad that has not finished loading never holds up the caller, which moves on
                // immediately.
                goForward()
            }
        } else {
            goForward()
        }
    }

    fun loadFacebookInterstitialAd(activity: Activity) {
        // Releases the previous ad before its reference is overwritten by the new one.
        interstitialAd?.destroy()
        interstitialAd = InterstitialAd(
            activity,
            "YOUR_PLACEMENT_ID"
        )

        interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.e("facebook", "onInterstitialDisplayed: loaded")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // The field is cleared before the call, so a continuation that shows another ad
                // can park its own callback without it being wiped.
                onClickClose?.let { onClickClose = null; it() }
                Constants.isInterstitialAdShowing = false
                Log.e("facebook", "onInterstitialDismissed:  dismissed")
            }

            // An error also clears the flag and runs the stored callback, so the caller still
            // moves on. The callback runs once: a later ad's error does not repeat it.
            override fun onError(ad: Ad, adError: AdError) {
                Log.e("facebook", "onInterstitialDismissed: ${adError.errorMessage}")
                Constants.isInterstitialAdShowing = false
                onClickClose?.let { onClickClose = null; it() }
            }

            override fun onAdLoaded(ad: Ad) {
                Log.e("facebook", "onInterstitialDismissed:  loaded")
            }

            override fun onAdClicked(ad: Ad) {
            }

            override fun onLoggingImpression(ad: Ad) {
            }
        }

        interstitialAd?.apply {
            loadAd(
                buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build()
            )
        }
    }
}
