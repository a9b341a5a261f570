// Stand-in for the Google Mobile Ads SDK class LoadAdError: the error every stand-in load reports
// (code 3, "No fill.").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
  public LoadAdError(int code, String message, String domain) {
    super(code, message, domain);
  }

  // Not an SDK member: the one error the stand-in loads report.
  public static LoadAdError noFill() {
    return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
  }
}
