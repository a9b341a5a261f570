// Stand-in for the Google Mobile Ads SDK class NativeAd: a loaded native ad; never made, since every
// stand-in load fails with no fill.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }
}
