/*
 * Builds an anchored adaptive banner, adds it to the given container and starts loading it,
 * reporting the outcome through callbacks. getAdSize turns an available width in pixels into
 * density-independent units for the SDK's size lookup.
 */
package com.example.smartswitchnewapp.utils.admob

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

fun Activity.showAdmobBanner(
    bannerLayout: FrameLayout,
    successListener: (() -> Unit)? = null,
    failedListener: ((String) -> Unit)? = null,
    onAdload: () -> Unit
) {
    val adView=AdView(this)
    adView.adUnitId="ca-app-pub-0000000000000000/0000000000"
    // The adView has just been created and not laid out, so getAdSize falls back to the screen
    // width here.
    val adSize = getAdSize(this,adView)
    adView.setAdSize(adSize)
    // The view is added before loading, so the container holds it even if the load fails.
    bannerLayout.addView(adView)
    adView.adListener = object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            // onAdload always runs before the optional successListener; on failure, only the
            // error's text reaches failedListener.
            onAdload()
            successListener?.invoke()
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            failedListener?.invoke(error.toString())
        }
    }
    val adRequest = AdRequest.Builder().build()
    adView.loadAd(adRequest)
}
fun getAdSize(activity: Activity,view:View): AdSize {
    val display = activity.windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)
    val density = outMetrics.density
    var adWidthPixels = view.width.toFloat()
    // The view has no width before layout; fall back to the screen width.
    if (adWidthPixels == 0f) {
        adWidthPixels = outMetrics.widthPixels.toFloat()
    }
    // For example, 1080 px at density 2.75 gives 392.7, which truncates to 392 dp.
    val adWidth = (adWidthPixels / density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
        activity,
        adWidth
    )
}
