// Stand-in for the Google Mobile Ads SDK class MobileAds: there is no SDK to start; initialize
// reports completion on the main looper, as the real SDK does once it is ready. Every ad load fails
// with no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
  private MobileAds() {}

  public static void initialize(Context context) {}

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
  }
}
