// Stand-in for the AppLovin MAX SDK class MaxInterstitialAd: never ready; every load fails with no
// fill (code 204), reported to the listener on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
  private final String adUnitId;
  private MaxAdListener listener;

  public MaxInterstitialAd(String adUnitId, Activity activity) {
    this.adUnitId = adUnitId;
  }

  public void setListener(MaxAdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) {
        listener.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
      }
    });
  }

  public boolean isReady() {
    return false;
  }

  // Shows nothing: the ad is never ready.
  public void showAd() {}
}
