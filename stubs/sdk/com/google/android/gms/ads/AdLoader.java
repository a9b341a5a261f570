// Stand-in for the Google Mobile Ads SDK class AdLoader: loads native ads; every load fails with no
// fill, reported to the AdListener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
  private final AdListener adListener;

  private AdLoader(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(LoadAdError.noFill());
      }
    });
  }

  public static class Builder {
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {}

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.adListener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(adListener);
    }
  }
}
