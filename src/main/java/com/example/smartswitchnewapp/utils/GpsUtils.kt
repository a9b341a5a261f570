package com.example.smartswitchnewapp.utils

import android.app.Activity
import android.content.Context
import android.location.LocationManager

object GpsUtils {
    /**
     * True when the GPS location provider is switched on.
     */
    fun isGpsEnabled(activity: Activity): Boolean {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
