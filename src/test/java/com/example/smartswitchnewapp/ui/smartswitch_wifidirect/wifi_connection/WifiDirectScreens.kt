package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.navigation.findNavController
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.service.FileServiceForDataSharing
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A phone with Wi-Fi Direct, a Wi-Fi network (unless [network] is false), GPS on and the
 * permissions the app asks for, which binds the app's file service as a phone would.
 */
fun readyPhone(app: Application, network: Boolean = true) {
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true)
    shadowOf(app).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.NEARBY_WIFI_DEVICES
    )
    shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        if (network) shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    })
    val service = Robolectric.setupService(FileServiceForDataSharing::class.java)
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, FileServiceForDataSharing::class.java), service.onBind(null)
    )
}

/** Starts the main activity and waits for the option screen's cards. */
fun startOnOptionScreen(): MainActivity = startApp().get()

/** The same, handing back the controller, so that a test can pause the app and close it. */
fun startApp(): ActivityController<MainActivity> {
    val app = Robolectric.buildActivity(MainActivity::class.java).setup()
    waitUntil("the option screen") { app.get().findViewById<View>(R.id.card_receive)?.isShown == true }
    return app
}

/** Taps an option card and waits until its screen shows. */
fun MainActivity.open(card: Int, destination: Int) {
    findViewById<View>(card).performClick()
    waitUntil("screen ${resources.getResourceEntryName(destination)}") { onScreen() == destination }
}

fun MainActivity.onScreen() = findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id
