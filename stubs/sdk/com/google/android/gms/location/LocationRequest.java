// Stand-in for Google Play services' LocationRequest (play-services-location): the settings check
// reads only its priority; the timing setters the app calls are accepted and not used.
package com.google.android.gms.location;

public final class LocationRequest {
  public static final int PRIORITY_HIGH_ACCURACY = 100;

  int priority = 102; // balanced power accuracy, the library's default

  private LocationRequest() {}

  public static LocationRequest create() {
    return new LocationRequest();
  }

  public LocationRequest setInterval(long millis) {
    return this;
  }

  public LocationRequest setFastestInterval(long millis) {
    return this;
  }

  public LocationRequest setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  public LocationRequest setMaxWaitTime(long millis) {
    return this;
  }
}
