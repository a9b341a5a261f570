// Stand-in for the Google Mobile Ads SDK class FullScreenContentCallback: events of a shown
// full-screen ad; never called, since the stand-in SDK loads no ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(AdError adError) {}

  public void onAdShowedFullScreenContent() {}
}
