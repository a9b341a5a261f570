/*
 * Asks Play services whether the current location settings can serve a high-accuracy request. When
 * they cannot but the user can fix them, it opens the system resolution dialog on the given
 * activity. The user's answer goes to that activity's onActivityResult with the supplied request
 * code. Nothing is returned to the caller, and a null context makes the method do nothing.
 */
package com.example.smartswitchnewapp.utils

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes

object LocationUtils {
    fun displayLocationSettingsRequest(context: Context?, activity: Activity?, code: Int) {
        val locationRequest: com.google.android.gms.location.LocationRequest = LocationRequest.create()
        // Intervals are in milliseconds. The request only describes the needed settings to
        // checkLocationSettings and starts no location updates.
        locationRequest.setInterval(100)
        locationRequest.setFastestInterval(50)

        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest.setMaxWaitTime(100)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        if (context != null) {
            val result =
                LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
            result.addOnCompleteListener { task ->
                try {
                    // getResult rethrows a failed check as ApiException. On success nothing
                    // further happens.
                    task.getResult(ApiException::class.java)
                } catch (ex: ApiException) {
                    // Only RESOLUTION_REQUIRED leads to any action. Every other status code ends
                    // the check without a dialog.
                    when (ex.statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                            try {
                                val resolvableApiException = ex as ResolvableApiException
                                // With a null activity the dialog is not shown and the check ends
                                // quietly.
                                if (activity != null) {
                                    resolvableApiException.startResolutionForResult(activity, code)
                                }
                            } catch (e: IntentSender.SendIntentException) {
                                e.printStackTrace()
                            }
                    }
                }
            }
        }
    }
}
