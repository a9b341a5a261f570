// Stand-in for Google Play services' LocationSettingsStatusCodes (play-services-location): the one
// code the app reads, the common RESOLUTION_REQUIRED status.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes {
  public static final int RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED;

  private LocationSettingsStatusCodes() {}
}
