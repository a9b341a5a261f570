// Stand-in for the Google Mobile Ads SDK listener OnInitializationCompleteListener: called once
// MobileAds.initialize is done (the stand-in has nothing to report about ad adapters).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
  void onInitializationComplete();
}
