// Stand-in for the Meta Audience Network SDK class AudienceNetworkAds: there is no SDK to start, so
// initialize does nothing. Every ad load fails with no fill.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
  private AudienceNetworkAds() {}

  public static void initialize(Context context) {}
}
