/*
 * Gates the app on runtime permissions. On creation it asks Play services about location settings,
 * and a button requests a permission set that depends on the API level. One result callback checks
 * that same set. If every required permission is granted, it records this through
 * PermissionViewModel and opens SplashViewActivity; otherwise it shows a toast and opens the app's
 * system settings page. Location-settings results arrive in onComplete, since the activity is its
 * own listener.
 */
package com.example.smartswitchnewapp.ui.permission_screen

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.example.smartswitchnewapp.data.app_prefs.DataStore
import com.example.smartswitchnewapp.data.constant.AppConstant
import com.example.smartswitchnewapp.databinding.ActivityPermissionScreenBinding
import com.example.smartswitchnewapp.ui.splash.SplashViewActivity
import com.example.smartswitchnewapp.utils.permission_manager.PermissionManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PermissionScreen : OnCompleteListener<LocationSettingsResponse>, Hilt_PermissionScreen() {
    lateinit var binding: ActivityPermissionScreenBinding
    @Inject
    lateinit var dataStore: DataStore
    lateinit var mContext: Context
    private val coroutineScope = CoroutineScope(Job())
    val viewModel: PermissionViewModel by viewModels()

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. A permission missing from the result map reads as null, which
     * fails every == true check.
     */
    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // Approximate location is requested but not checked here, so a user who grants
                // only approximate location fails ACCESS_FINE_LOCATION and takes the settings
                // path; so does denying any one media permission or NEARBY_WIFI_DEVICES.
                if (permissions[Manifest.permission.READ_MEDIA_IMAGES] == true && permissions[Manifest.permission.READ_MEDIA_AUDIO] == true &&
                    permissions[Manifest.permission.READ_MEDIA_VIDEO] == true && permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true && permissions[Manifest.permission.NEARBY_WIFI_DEVICES] == true
                ) {
                    // The work runs on Main because setPermissionAllow suspends and startActivity and
                    // finish need the UI thread. lifecycleScope cancels it if the activity is
                    // destroyed.
                    lifecycleScope.launch(Dispatchers.Default) {
                        withContext(Dispatchers.Main) {
                            // The flag is stored before navigating, so it is saved even though
                            // finish follows straight after.
                            viewModel.setPermissionAllow(mContext, true)
                            startActivity(
                                Intent(
                                    this@PermissionScreen,
                                    SplashViewActivity::class.java
                                )
                            )
                            // Removes this screen from the back stack, so Back from the splash
                            // screen does not return here.
                            finish()
                        }
                    }
                } else {
                    Toast.makeText(
                        mContext,
                        "You have to allow the permission from setting.",
                        Toast.LENGTH_LONG
                    ).show()
                    // Runs on every denial, including a first refusal, so the user is sent to the
                    // app details page instead of being asked again.
                    goToSettings()
                }
            } else {
                // Below API 33 this requires storage read/write plus fine location; write counts
                // only below API 30, from where it gives no access and may stay ungranted. Keep it
                // in step with the array launched in onCreate.
                if ((!PermissionManager.isStorageWriteNeeded() || permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) && permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true &&
                    permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
                ) {
                    lifecycleScope.launch(Dispatchers.Default) {
                        withContext(Dispatchers.Main) {
                            viewModel.setPermissionAllow(mContext, true)
                            startActivity(
                                Intent(
                                    this@PermissionScreen,
                                    SplashViewActivity::class.java
                                )
                            )
                            finish()
                        }
                    }
                } else {
                    Toast.makeText(
                        mContext,
                        "You have to allow the permission from setting.",
                        Toast.LENGTH_LONG
                    ).show()
                    goToSettings()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionScreenBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // mContext is set here, before the button can be pressed, because the permission callback
        // reads it for the toast and the view model call.
        mContext = this
        // Asks Play services whether high-accuracy location is on; onComplete offers to turn it on.
        LocationServices.getSettingsClient(this).checkLocationSettings(
            LocationSettingsRequest.Builder().addLocationRequest(
                LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            ).build()
        ).addOnCompleteListener(this)

        // Each array must list every permission its branch of the callback checks; one that is
        // checked but never requested is absent from the result map and always reads as denied.
        binding.btnGetPermissions.setOnClickListener {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // NEARBY_WIFI_DEVICES and the READ_MEDIA_* permissions exist only from API 33, so
                // this set is used only there.
                requestPermissions.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.NEARBY_WIFI_DEVICES
                    )
                )
            } else {
                // WRITE_EXTERNAL_STORAGE is always requested here, but the callback counts it only
                // when PermissionManager.isStorageWriteNeeded returns true.
                requestPermissions.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                )
            }
        }
    }

    /**
     * Opens this app's page in system settings, where the user can grant permissions by hand; both
     * branches build the same intent.
     */
    private fun goToSettings() {
        try {
            val intent = Intent()
            intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package scheme with this app's package name picks which app's details page
            // opens.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent()
            intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    /**
     * getResult returns normally when the settings already meet the high-accuracy request, and
     * nothing more happens; otherwise it throws the task's ApiException.
     */
    override fun onComplete(task: Task<LocationSettingsResponse>) {
        try {
            task.getResult(ApiException::class.java)
        } catch (exception: ApiException) {
            // Only RESOLUTION_REQUIRED is handled; any other status code, such as
            // SETTINGS_CHANGE_UNAVAILABLE, leaves the screen as it is with no prompt.
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        val resolvable = exception as ResolvableApiException
                        // Shows the system dialog asking the user to turn on location, tagged with
                        // AppConstant.REQUEST_CHECK_SETTINGS; if sending fails or the exception is
                        // not resolvable, the catches below keep the screen running without a
                        // dialog.
                        resolvable.startResolutionForResult(
                            this@PermissionScreen,
                            AppConstant.REQUEST_CHECK_SETTINGS
                        )
                    } catch (e: IntentSender.SendIntentException) {

                    } catch (e: ClassCastException) {
                    }
                }
            }
        }
    }
}
