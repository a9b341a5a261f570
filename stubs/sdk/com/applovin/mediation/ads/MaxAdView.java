// Stand-in for the AppLovin MAX SDK class MaxAdView: a banner view that stays empty; every load
// fails with no fill (code 204), reported to the listener on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
  private final String adUnitId;
  private MaxAdViewAdListener listener;
  // Not an SDK member: how many loads this view asked for.
  public int loadRequests;

  public MaxAdView(String adUnitId, Activity activity) {
    super(activity);
    this.adUnitId = adUnitId;
  }

  public void setListener(MaxAdViewAdListener listener) {
    this.listener = listener;
  }

  // Not an SDK member: the listener the app set (null once destroyed).
  public MaxAdViewAdListener getListener() {
    return listener;
  }

  public void loadAd() {
    loadRequests++;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) {
        listener.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
      }
    });
  }

  public void setExtraParameter(String key, String value) {}

  // No refresh runs, since no ad is ever shown.
  public void stopAutoRefresh() {}

  // A destroyed view reports nothing more.
  public void destroy() {
    listener = null;
  }
}
