// Stand-in for the Google Mobile Ads SDK class AdLoadCallback: the result of a full-screen ad load;
// with the stand-in SDK only onAdFailedToLoad (no fill) is ever called.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
  public void onAdLoaded(AdT ad) {}

  public void onAdFailedToLoad(LoadAdError error) {}
}
