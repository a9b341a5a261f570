// Stand-in for Google Play services' SettingsClient (play-services-location). Google Play services,
// the device program that answers the real client, is absent here, so this answers from the
// phone's location providers: a high-accuracy request needs the GPS provider on, any other request
// location on. Satisfied -> a successful Task; not -> a Task failing with a ResolvableApiException
// (RESOLUTION_REQUIRED) whose resolution opens the system's location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
  private final Context context;

  SettingsClient(Context context) {
    this.context = context;
  }

  public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    boolean satisfied = manager.isLocationEnabled();
    for (LocationRequest r : request.requests) {
      if (r.priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
        satisfied &= manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
      }
    }
    if (satisfied) {
      return Tasks.forResult(new LocationSettingsResponse());
    }
    PendingIntent resolution = PendingIntent.getActivity(context, 0,
        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
    return Tasks.forException(new ResolvableApiException(
        new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off.", resolution)));
  }
}
