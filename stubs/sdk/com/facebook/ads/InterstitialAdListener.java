// Stand-in for the Meta Audience Network SDK interface InterstitialAdListener: interstitial events;
// with the stand-in SDK only onError (no fill) is ever called.
package com.facebook.ads;

public interface InterstitialAdListener {
  void onInterstitialDisplayed(Ad ad);

  void onInterstitialDismissed(Ad ad);

  void onError(Ad ad, AdError adError);

  void onAdLoaded(Ad ad);

  void onAdClicked(Ad ad);

  void onLoggingImpression(Ad ad);
}
