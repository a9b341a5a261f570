/*
 * Inflates one of four native ad layouts into this FrameLayout, chosen by the av_adtype attribute,
 * and keeps that layout's NativeAdView. loadAd then fetches a native ad into that view and
 * forwards the Mobile Ads SDK's AdListener events to the caller's ModernAdmobListener.
 */
package com.example.smartswitchnewapp.utils.admob.native_ad

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.example.smartswitchnewapp.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Holds one native ad template, chosen by av_adtype (small_mini, small_default, medium_mini,
 * medium_default), and reports the native ad's events to a ModernAdmobListener.
 */
class AdmobView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * onAdLoaded is driven by forNativeAd, not by AdListener, so it fires only after the view
     * holds the ad.
     */
    interface ModernAdmobListener {
        fun onAdClicked()
        fun onAdClosed()
        fun onAdFailedToLoad(loadAdError: LoadAdError)
        fun onAdImpression()
        fun onAdLoaded()
        fun onAdOpened()
    }

    private val nativeAdView: NativeAdView

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdmobView)
        // 0 and any unknown value fall to small_mini. For example, 2 gives ad_medium_mini.
        val template = when (typedArray.getInt(R.styleable.AdmobView_av_adtype, 0)) {
            1 -> R.layout.ad_small_default
            2 -> R.layout.ad_medium_mini
            3 -> R.layout.ad_medium_default
            else -> R.layout.ad_small_mini
        }
        // The TypedArray is recycled once the value is read, as the framework requires.
        typedArray.recycle()
        LayoutInflater.from(context).inflate(template, this, true)
        // Each of the four templates must contain a NativeAdView with the id nativead.
        nativeAdView = findViewById(R.id.nativead)
    }

    fun loadAd(activity: Activity, adUnitId: String, listener: ModernAdmobListener) {
        // Each call builds a new loader and request. A newly loaded ad replaces the one the view
        // is showing.
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                nativeAdView.setNativeAd(nativeAd)
                listener.onAdLoaded()
            }
            .withAdListener(object : AdListener() {
                override fun onAdClicked() = listener.onAdClicked()
                override fun onAdClosed() = listener.onAdClosed()
                override fun onAdFailedToLoad(error: LoadAdError) = listener.onAdFailedToLoad(error)
                override fun onAdImpression() = listener.onAdImpression()
                override fun onAdOpened() = listener.onAdOpened()
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
