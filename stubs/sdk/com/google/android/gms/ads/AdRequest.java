// Stand-in for the Google Mobile Ads SDK class AdRequest: an empty request; every load made with it
// fails with no fill.
package com.google.android.gms.ads;

public class AdRequest {
  private AdRequest() {}

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
