// Stand-in for Google Play services' LocationSettingsResponse (play-services-location): the result
// of a satisfied settings check; the app uses it only as a type.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
  LocationSettingsResponse() {}
}
