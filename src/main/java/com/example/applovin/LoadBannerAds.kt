/*
 * Shows one banner ad at a time inside a container the caller passes in. showBannerAds registers
 * the lifecycle callbacks again, tears down any earlier banner through dismissView, builds a new
 * MaxAdView with a full-width, fixed-height layout, attaches it and starts loading it. The shared
 * adView field is the only state: dismissView destroys whatever it holds and sets it back to null.
 * The listener only writes log lines, so a failed load is logged and not retried.
 */
package com.example.applovin

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

object LoadBannerAds {
    private const val TAG:String="javaClass"

    /**
     * Public, so other code can read it. dismissView sets it back to null, and showBannerAds
     * replaces it on every call.
     */
    var adView:MaxAdView?=null

    /**
     * Each callback only logs. A load failure does not retry and does not remove the view from its
     * container.
     */
    private val listener=object : MaxAdViewAdListener{
        override fun onAdLoaded(ad: MaxAd?) {
            Log.e(TAG, "onAdLoaded: loaded", )
        }

        override fun onAdDisplayed(ad: MaxAd?) {
            Log.e(TAG, "onAdDisplayed: Displayed", )
        }

        override fun onAdHidden(ad: MaxAd?) {
            Log.e(TAG, "onAdHidden: Hidden", )
        }

        override fun onAdClicked(ad: MaxAd?) {
            Log.e(TAG, "onAdClicked: Clicked", )
        }

        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            Log.e(TAG, "onAdLoadFailed: LoadFailed", )
        }

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            Log.e(TAG, "onAdDisplayFailed: DisplayFailed", )
        }

        override fun onAdExpanded(ad: MaxAd?) {
            Log.e(TAG, "onAdExpanded: Expanded", )
        }

        override fun onAdCollapsed(ad: MaxAd?) {
            Log.e(TAG, "onAdCollapsed: Collapsed", )
        }

    }

    /**
     * Each override has an empty body, so registering this object adds no behaviour by itself.
     */
    private val callbacks=object : Application.ActivityLifecycleCallbacks{
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

    }

    fun showBannerAds(activity:Activity,maxBannerAdLayout: ViewGroup){
        // From Q on, the callbacks are registered on this activity alone; below Q they go on the
        // application, which reports every activity. Unregistering first means a repeat call does
        // not add the same object twice.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            activity.unregisterActivityLifecycleCallbacks(callbacks)
            activity.registerActivityLifecycleCallbacks(callbacks)
        }else{
            activity.application.unregisterActivityLifecycleCallbacks(callbacks)
            activity.application.registerActivityLifecycleCallbacks(callbacks)
        }
        // Destroys the previous banner before its reference is overwritten, so only one view is
        // ever live.
        dismissView()
        adView= MaxAdView("YOUR_BANNER_AD_UNIT_ID",activity)
        // adView was assigned on the line above, so the non-null assertion holds here.
        adView!!.setListener(listener)

        // The height comes from a dimension resource, so it scales with the device, while the
        // width fills the parent.
        val heightPx = activity.resources.getDimensionPixelSize(R.dimen._56sdp)
        adView?.layoutParams= FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            heightPx
        )
        adView?.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
        // The container is looked up again by its id in the activity's view tree, so the banner
        // goes into the first view in the activity that has that id.
        val layout=activity.findViewById<ViewGroup>(maxBannerAdLayout.id)
            layout.addView(adView)
        // Loading starts only after the view is attached.
        loadBannerAd()

    }

    private fun loadBannerAd(){
        adView?.loadAd()
    }

    /**
     * Each step is skipped when adView is null, so this can be called repeatedly or before any
     * banner exists.
     */
    fun dismissView(){
        adView?.setExtraParameter("allow_pause_auto_refresh_immediately","true")
        adView?.stopAutoRefresh()
        adView?.destroy()
        adView=null
    }

}
