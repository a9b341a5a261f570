/*
 * Shows the launch screen and decides where its start button leads. onCreate inflates the layout,
 * starts loading an interstitial ad and calls checkPermissions. That method reads two Boolean
 * flags from the injected DataStore on an IO coroutine and combines them with the live result of
 * isAllPermissionGranted. Each outcome switches to the main thread, hides the progress bar, shows
 * the start button and binds a listener that opens PermissionScreen, ConsentScreen or, after the
 * interstitial, MainActivity, then finishes this activity. When the wifiDirectSupport check fails,
 * only a toast is shown.
 */
package com.example.smartswitchnewapp.ui.splash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.data.app_prefs.DataStore
import com.example.smartswitchnewapp.databinding.ActivitySplashViewBinding
import com.example.smartswitchnewapp.ui.consent_screen.ConsentScreen
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.ui.permission_screen.PermissionScreen
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.permission_manager.PermissionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SplashViewActivity : Hilt_SplashViewActivity() {
    /**
     * Set in onCreate before checkPermissions runs; every branch of checkPermissions later touches
     * its views, so it must be assigned first.
     */
    private lateinit var binding: ActivitySplashViewBinding

    /**
     * Filled by Hilt during super.onCreate, so it is ready by the time checkPermissions reads the
     * flags.
     */
    @Inject
    lateinit var dataStore: DataStore
    private val CODE = 190

    /**
     * Backed by a bare Job and not tied to the activity lifecycle, so the flag reads launched in
     * it keep running if the activity is destroyed; only the delayed branches run in
     * lifecycleScope.
     */
    private val coroutineScope = CoroutineScope(Job())
    val viewModel: SplashViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The ad load starts before routing; it is shown only later, from the start button of the
        // all-granted branch.
        InterstitialAdsAdmob.loadAd(this)
        checkPermissions()

    }


    /**
     * Routes the start button by two stored flags and the live permission state. If consent is set
     * and so is the permission flag (or everything is granted), it goes to PermissionScreen when
     * anything is missing, otherwise to MainActivity behind
     * an interstitial. If the permission flag is unset and something is missing, it goes to
     * PermissionScreen. If consent is unset, it goes to ConsentScreen.
     */
    private fun checkPermissions() {
        // When this returns false, no coroutine is launched and no click listener is set on the
        // start button.
        if (viewModel.wifiDirectSupport(this)) {
            coroutineScope.launch(Dispatchers.IO) {
                // first() suspends until the stored flag emits once, takes that value and stops
                // collecting.
                val permission = dataStore.getPermissionType(this@SplashViewActivity).first()
                val userConsent = dataStore.getUserConsentType(this@SplashViewActivity).first()
                // Exactly one branch runs for any input: if consent is set but this test fails,
                // the flag is unset and something is missing, which is the next branch. Branch
                // order matters: with the flag unset, a permission missing and consent unset, the
                // second branch wins and the user goes to PermissionScreen, not ConsentScreen.
                if ((permission || isAllPermissionGranted()) && userConsent) {
                    // Queried again live; with the flag set and, say, location denied, the button
                    // opens PermissionScreen at once with no delay.
                    if (!isAllPermissionGranted()) {
                        // This coroutine runs on the IO dispatcher, so view changes must be moved
                        // to the main thread.
                        withContext(Dispatchers.Main) {
                            binding.btnStart.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.GONE
                            binding.btnStart.setOnClickListener {
                                startActivity(
                                    Intent(
                                        this@SplashViewActivity,
                                        PermissionScreen::class.java
                                    )
                                )
                                // Finishing removes the splash from the back stack, so Back from
                                // the next screen does not return here; the other branches do the
                                // same.
                                finish()
                            }
                        }
                    } else {
                        // Launched in lifecycleScope so the 1500 ms wait is cancelled if the
                        // activity is destroyed; the button appears only after the wait.
                        this@SplashViewActivity.lifecycleScope.launch {
                            delay(1500)

                            withContext(Dispatchers.Main) {
                                binding.btnStart.visibility = View.VISIBLE
                                binding.progressBar.visibility = View.GONE
                                binding.btnStart.setOnClickListener {
                                    // Navigation and finish run inside the callback given to
                                    // showInterstitialAd, so MainActivity opens only when that
                                    // callback is invoked.
                                    InterstitialAdsAdmob.showInterstitialAd(this@SplashViewActivity) {
                                        startActivity(
                                            Intent(
                                                this@SplashViewActivity,
                                                MainActivity::class.java
                                            )
                                        )
                                        finish()
                                    }
                                }
                            }
                        }
                    }
                } else if (!permission && !isAllPermissionGranted()) {
                    withContext(Dispatchers.Main) {

                        binding.btnStart.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        binding.btnStart.setOnClickListener {
                            startActivity(
                                Intent(
                                    this@SplashViewActivity,
                                    PermissionScreen::class.java
                                )
                            )
                            finish()
                        }
                    }
                } else if (!userConsent) {
                    // Runs directly on the main dispatcher, so the views can be changed after the
                    // 2000 ms wait without a context switch.
                    this@SplashViewActivity.lifecycleScope.launch(Dispatchers.Main) {
                        delay(2000)
                        binding.btnStart.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        binding.btnStart.setOnClickListener {


                            startActivity(
                                Intent(
                                    this@SplashViewActivity,
                                    ConsentScreen::class.java
                                )
                            )
                            finish()
                        }
                    }
                }
            }
        } else {
            // The progress bar and button are left untouched here, so the user cannot move on from
            // this screen.
            Toast.makeText(this, getString(R.string.not_support), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Collects the name of every ungranted permission for the running API level and returns true
     * only when none was collected. Example: on API 34 with all three media permissions and
     * location granted but nearby Wi-Fi denied, the list holds one entry and the result is false.
     * checkPermissions may call this up to three times per pass from the IO thread, and each call
     * queries the system again.
     */
    private fun isAllPermissionGranted(): Boolean {
        val permissionNeeded = mutableListOf<String>()

        // From API 33, five runtime permissions are required: three media reads, fine location and
        // nearby Wi-Fi devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val read_image = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            val read_video = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_VIDEO
            )
            val read_audio = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_AUDIO
            )

            val fineLocation =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            val nearbyWifi =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.NEARBY_WIFI_DEVICES
                )


            if (read_image != PackageManager.PERMISSION_GRANTED) {
                permissionNeeded.add(Manifest.permission.READ_MEDIA_IMAGES)
            }
            if (read_video != PackageManager.PERMISSION_GRANTED) {
                permissionNeeded.add(Manifest.permission.READ_MEDIA_VIDEO)
            }
            if (read_audio != PackageManager.PERMISSION_GRANTED) {
                permissionNeeded.add(Manifest.permission.READ_MEDIA_AUDIO)
            }

            if (fineLocation != PackageManager.PERMISSION_GRANTED) {
                permissionNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            if (nearbyWifi != PackageManager.PERMISSION_GRANTED) {
                permissionNeeded.add(Manifest.permission.NEARBY_WIFI_DEVICES)
            }

        } else {
            // Below API 33, the legacy read and write external storage permissions are checked
            // instead; write only below API 30, from where it gives no access and may stay ungranted.
            val write = ContextCompat.checkSelfPermission(
                this@SplashViewActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val read = ContextCompat.checkSelfPermission(
                this@SplashViewActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val fineLocation =
                ContextCompat.checkSelfPermission(
                    this@SplashViewActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )

            if (read != PackageManager.PERMISSION_GRANTED) {
                permissionNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            // A denied write permission counts as missing only when isStorageWriteNeeded returns
            // true; otherwise it never makes the result false.
            if (write != PackageManager.PERMISSION_GRANTED && PermissionManager.isStorageWriteNeeded()) {
                permissionNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            if (fineLocation != PackageManager.PERMISSION_GRANTED) {
                permissionNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }

        }


        // The list only records what is missing; callers see only whether it is empty.
        return permissionNeeded.isEmpty()
    }


}
