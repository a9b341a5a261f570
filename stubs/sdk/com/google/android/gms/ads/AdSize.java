// Stand-in for the Google Mobile Ads SDK class AdSize: a banner size; the stand-in banner never
// shows an ad, so a size carries nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
  private AdSize() {}

  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize();
  }
}
