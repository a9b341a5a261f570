// Stand-in for the AppLovin MAX SDK interface MaxAdViewAdListener: banner events; with the
// stand-in SDK only onAdLoadFailed (no fill) is ever called.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
  void onAdExpanded(MaxAd ad);

  void onAdCollapsed(MaxAd ad);
}
