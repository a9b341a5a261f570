/*
 * Hosts the app's navigation screens, shows ads and starts or stops the file-sharing service based
 * on Wi-Fi Direct connection state. onCreate inflates the binding, loads ads, sets up the toolbar
 * and shows or hides the back icon for each destination. It then calls castReceiver, which checks
 * the connection once and registers a ReceiverService for connection-change broadcasts. A shared
 * connected flag lets those broadcasts start the service only when the state goes from
 * disconnected to connected, and onDestroy unregisters the receiver.
 */
package com.example.smartswitchnewapp.ui.main

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.ActivityMainBinding
import com.example.smartswitchnewapp.service.FileServiceForDataSharing
import com.example.smartswitchnewapp.ui.lookup.LookupResultFragment
import com.example.smartswitchnewapp.utils.Utils
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.admob.showAdmobBanner
import com.example.smartswitchnewapp.utils.wifi_direct_utils.WifiDirect_Utils
import com.example.smartswitchnewapp.utils.wifi_direct_utils.receiver.ReceiverService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Set in onCreate before any other use; every access goes through safe calls.
     */
    var binding: ActivityMainBinding? = null

    @Inject
    lateinit var channel: WifiP2pManager.Channel

    @Inject
    lateinit var manager: WifiP2pManager
    /**
     * Assigned in onCreate before setUpToolbar and castReceiver read it.
     */
    lateinit var mContext: Context
    /**
     * Stays null until the first connection check calls back.
     */
    var reciever: ReceiverService? = null
    lateinit var navController: NavController
    lateinit var currentFragment: Fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        mContext = this

        loadAds()

        val title = resources.getString(R.string.smart_switch)
        setUpToolbar(title)

        navController = findNavController(R.id.nav_host_fragment_content_main)
        // The back icon is hidden only on the select-option screen and shown on the four others
        // listed; any other destination leaves its visibility as it was.
        navController.addOnDestinationChangedListener { _, destination, arg ->
            when (destination.id) {

                R.id.select_optionFragment -> {

                    binding?.layoutContentMain?.layoutToolbar?.ivBack?.visibility =
                        View.GONE
                }

                R.id.selectFileReadyToTransferFragment -> {

                    binding?.layoutContentMain?.layoutToolbar?.ivBack?.visibility =
                        View.VISIBLE
                }

                R.id.readyForStartReceivingFileFragment -> {

                    binding?.layoutContentMain?.layoutToolbar?.ivBack?.visibility =
                        View.VISIBLE
                }

                R.id.lookupResultFragment -> {

                    binding?.layoutContentMain?.layoutToolbar?.ivBack?.visibility =
                        View.VISIBLE
                    currentFragment = LookupResultFragment()
                }
                R.id.menuListDataSelectFragment -> {
                    binding?.layoutContentMain?.layoutToolbar?.ivBack?.visibility =
                        View.VISIBLE

                }

                else -> {}
            }

        }
        // Hilt injects manager and channel during super.onCreate, so they are ready by this point.
        castReceiver()

    }


    private fun setUpToolbar(title: String) {
        binding?.let {
            it.layoutContentMain.layoutToolbar.tvLabelSmartSwitchTitle.text = title

            // Passing the theme lets theme attributes inside the drawable resolve.
            it.layoutContentMain.layoutToolbar.ivBack.setImageDrawable(
                mContext.resources.getDrawable(
                    R.drawable.ic_group_1, mContext.getTheme()

                )
            )
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()

    }


    override fun onSupportNavigateUp(): Boolean {

        // Up navigation goes to the nav controller first and falls back to the default handling
        // when it does not navigate.
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    fun castReceiver() {
        // The filter holds only the P2P connection-changed action, so the receiver hears nothing
        // else.
        var intentFilter = IntentFilter()
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        // Captured by both callbacks below, this holds the last known state so the service starts
        // once per new connection.
        var connected = false
        WifiDirect_Utils.checkIfDeviceIsConnected(manager, channel, mContext) {
            connected = it
            if (connected == false) {
                Intent(this, FileServiceForDataSharing::class.java).also {
                    stopService(it)
                }
            }

            // On every connection change, re-check after a short delay and start the
            // sharing service once a new connection is established
            reciever =
                ReceiverService(this@MainActivity.manager, this@MainActivity.channel) {
                    // Running in lifecycleScope cancels the delayed re-check if the activity is
                    // destroyed.
                    lifecycleScope.launch {
                        delay(1000)
                        WifiDirect_Utils.checkIfDeviceIsConnected(
                            this@MainActivity.manager,
                            this@MainActivity.channel, mContext
                        ) {
                            // For example, state false and a check returning true starts the
                            // service and sets true. Another true result does nothing. A false
                            // result resets the flag, so the next true starts the service again.
                            if (it == false) {
                                connected = false
                            } else if (connected == false) {

                                Utils.runOnForground(this@MainActivity, {
                                    val serviceIntent =
                                        Intent(mContext, FileServiceForDataSharing::class.java)
                                    // Android 8.0 (API 26) and later use the foreground start;
                                    // older versions use a plain startService.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                        startForegroundService(serviceIntent)
                                    else
                                        startService(serviceIntent)
                                })
                                connected = true
                            }
                        }
                    }

                }
            // Registration happens inside the first check's callback, so the receiver exists only
            // once that check has reported.
            registerReceiver(reciever, intentFilter)
        }
    }
    private fun loadAds(){
        // Hides the loader text once the banner callback fires. The interstitial ad is loaded
        // separately.
        binding?.bannerView?.let {
            showAdmobBanner(it) {
                binding?.txtAdLoader?.visibility = View.GONE
            }
        }

        InterstitialAdsAdmob.loadAd(this@MainActivity)
    }

    override fun onDestroy() {
        // The null check covers the case where the receiver was never created or registered.
        if (reciever != null)
            unregisterReceiver(reciever)

        super.onDestroy()


    }
}
