package com.example.smartswitchnewapp.utils

object Constants {
    /**
     * Set while a Facebook or AdMob interstitial is on screen. AppOpenManager reads it and holds back its
     * own ad in the meantime.
     */
    var isInterstitialAdShowing: Boolean= false

    const val EMPTY_STRING = ""
    const val SUCCESS:String="SUCCESS"
    const val PHONE:String="phone"
}
