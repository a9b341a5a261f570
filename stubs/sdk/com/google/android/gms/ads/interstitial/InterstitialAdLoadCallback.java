// Stand-in for the Google Mobile Ads SDK class InterstitialAdLoadCallback: the result of
// InterstitialAd.load, which in the stand-in is always a no-fill failure.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {}
