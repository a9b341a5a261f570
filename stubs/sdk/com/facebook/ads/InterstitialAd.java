// Stand-in for the Meta Audience Network SDK class InterstitialAd: never loaded; every load fails
// with no fill, reported to the listener's onError on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
  public InterstitialAd(Context context, String placementId) {}

  public boolean isAdLoaded() {
    return false;
  }

  // Shows nothing: no ad is ever loaded.
  public void show() {}

  // Releases nothing: the stand-in holds no ad.
  public void destroy() {}

  public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
    return new InterstitialAdLoadConfigBuilder();
  }

  public void loadAd(InterstitialLoadAdConfig config) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (config.listener != null) {
        config.listener.onError(this, new AdError("No Fill"));
      }
    });
  }

  public static class InterstitialLoadAdConfig {
    private final InterstitialAdListener listener;

    private InterstitialLoadAdConfig(InterstitialAdListener listener) {
      this.listener = listener;
    }
  }

  public static class InterstitialAdLoadConfigBuilder {
    private InterstitialAdListener listener;

    public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
      this.listener = listener;
      return this;
    }

    public InterstitialLoadAdConfig build() {
      return new InterstitialLoadAdConfig(listener);
    }
  }
}
