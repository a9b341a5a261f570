/*
 * Keeps one cached interstitial ad in a shared field and shows it between screens. loadAd fills
 * the field in the background. showInterstitialAd either shows the cached ad and runs goForward
 * once it is dismissed or fails, or runs goForward at once when nothing can be shown.
 * Constants.isInterstitialAdShowing is raised on show and lowered on dismissal or failure. Each
 * shown ad clears the field, so loadAd must be called again before the next show.
 */
package com.example.smartswitchnewapp.utils.admob

import android.app.Activity
import android.util.Log
import com.example.smartswitchnewapp.utils.Constants
import com.example.smartswitchnewapp.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object InterstitialAdsAdmob {
    /**
     * Null until a load succeeds, and null again once an ad has been shown or has failed to show;
     * both methods read and write it.
     */
    var interstitialAds: InterstitialAd? = null

    fun loadAd(context: Activity) {
        // An ad that is already cached is kept, so repeated calls do not replace it.
        if (interstitialAds == null) {
            val request = AdRequest.Builder().build()
            val id = "ca-app-pub-0000000000000000/0000000000"
            InterstitialAd.load(context, id, request, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    interstitialAds = interstitialAd
                    Log.e("admob", "onAdLoaded: interstitial Admob")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    // A failed load leaves the field null, so later showInterstitialAd calls fall
                    // through to goForward.
                    Constants.isInterstitialAdShowing = false
                }
            })
        }
    }

    fun showInterstitialAd(context: Activity, goForward: () -> Unit) {
        if (interstitialAds != null && Utils.verifyInstallerId(context)
        ) {
            // The callback is attached before show is called so that no display event is missed.
            interstitialAds?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // goForward runs before the flag is lowered, so code it starts still sees the
                    // ad as showing.
                    goForward()
                    Constants.isInterstitialAdShowing = false
                    Log.e("admob", "onAdDismissedFullScreenContent: interstitial")

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    Log.e("admob", "onAdFailedToShowFullScreenContent: interstitial")
                    Constants.isInterstitialAdShowing = false
                    // The broken ad is dropped so the next loadAd fetches a fresh one, and the
                    // caller moves on as it would after a dismissed ad.
                    interstitialAds = null
                    goForward()

                }

                override fun onAdShowedFullScreenContent() {
                    Log.e("admob", "onAdShowedFullScreenContent: interstitial")
                    // Because the field is cleared when the ad appears rather than when it is
                    // dismissed, a loadAd call made during display can already fetch the next ad.
                    interstitialAds = null
                }
            }
            interstitialAds?.show(context)
            Constants.isInterstitialAdShowing = true
        } else {
            // When there is no ad or Utils.verifyInstallerId returns false, navigation goes on
            // without an ad and the flag is left untouched.
            goForward()
        }
    }
}
