/*
 * Shows the Wi-Fi Direct peers found nearby, connects to the one the user taps, and then moves to
 * a send or receive screen once a group forms. The fragment extends ManagerWifiDirect and drives
 * its inherited members from lifecycle callbacks. onAttach stores the context, and onCreateView
 * hands the view's coroutine scope to initWifiDirect. onViewCreated starts collectors on three
 * inherited flows, and onResume reruns the connection check. When no device is connected, onResume
 * goes through the location permission before init; otherwise it calls init directly.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_send_screen

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentSendScreenBinding
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_receive_screen.adapter.FoundDevicesListAdapter
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.extension.safeNavigateFromNavController
import com.example.smartswitchnewapp.utils.permission_manager.PermissionManager
import com.example.smartswitchnewapp.utils.wifi_direct_utils.manager.ManagerWifiDirect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SendScreenFragment : ManagerWifiDirect() {
    /**
     * Set in onAttach; any read before that throws, as with any lateinit property.
     */
    lateinit var mContext: Context
    /**
     * Replaced by a new adapter on every non-empty device list emission rather than updated in
     * place.
     */
    lateinit var foundDevicesListAdapter: FoundDevicesListAdapter
    /**
     * Read with safe calls inside the collectors, so a view-less moment skips the UI update
     * instead of failing.
     */
    var fragmentSendScreenBinding: FragmentSendScreenBinding? = null
    /**
     * Registered as a field initializer, since the Activity Result API requires registration
     * before the fragment is started.
     */
    private val checkForPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermission ->
            if (isPermission) {
                super.init(mContext)
            } else {
                // After a denial nothing asks again, because isPermissionAsked stays true for the
                // life of this fragment instance.
                Toast.makeText(
                    mContext,
                    getString(R.string.location_permission),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    /**
     * Set in onViewCreated and never cleared in this class; observeFlows does nothing until it is
     * true.
     */
    var isViewCreated = false
    // The collectors of the current view, so that each view runs one set of them.
    private var flowsJob: Job? = null
    // The location permission is asked once: the screen resumes after the dialog, and asking
    // again there would repeat the dialog after every denial.
    private var isPermissionAsked = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentSendScreenBinding =
            FragmentSendScreenBinding.inflate(layoutInflater, container, false)
        // The scope is the view lifecycle's, so coroutines launched in it are cancelled when the
        // view is destroyed.
        super.initWifiDirect(mContext, viewLifecycleOwner.lifecycleScope)
        // Non-null here because it was assigned just above.
        return fragmentSendScreenBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = resources.getString(R.string.smart_switch)
        setUpToolbar(title)
        isViewCreated = true
        // First start of the collectors; the later call from onResume returns early while this job
        // is still active.
        observeFlows(mContext)
        backPress()
    }

    fun backPress() {
        // Added enabled, so back opens the option screen; it is removed with the view lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            safeNavigateFromNavController(
                this@SendScreenFragment,
                Uri.parse("https://smart_switch/sendScreenAndReceivingScreen")
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val act = mContext
        // The callback decides between asking for permission and going straight to init.
        super.checkDeviceConnection { isDeviceConnected ->
            wifidirectIsDeviceConnected = isDeviceConnected
            if (!isDeviceConnected) {
                // Clearing the value keeps the group collector from reacting to an old group,
                // because it acts only on non-null values.
                wifidirectConnectedGroupFlow.value = null
                setUpPermissions(act)
                // The collectors started in onViewCreated keep running; they end when the view
                // is destroyed.
                observeFlows(act)
            } else {
                // When a device is already connected, init runs without the permission check.
                super.init(act)
            }
        }
    }

    private fun observeFlows(context: Context) {
        // For example, onViewCreated starts the job and onResume then finds it active and returns.
        // After the view is destroyed the job is cancelled, so the next view starts a fresh set.
        if (!isViewCreated || flowsJob?.isActive == true) return
        // Runs on the main thread because every collector writes to views.
        flowsJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collect connected device info (group owner or client)
            launch {
                wifidirectConnectedGroupFlow.collect {
                    it?.let {
                        // The list is detached and hidden once any group exists, so a second tap
                        // cannot start another connection.
                        fragmentSendScreenBinding?.rvDeviceList?.adapter = null
                        fragmentSendScreenBinding?.rvDeviceList?.isVisible = false
                        // The group owner goes to the receiving screen and a client goes to the
                        // send screen. Both navigations run only in the ad's callback, and nothing
                        // happens if the fragment has no activity.
                        if (it.isGroupOwner) {
                            activity?.let {
                                InterstitialAdsAdmob.showInterstitialAd(it) {
                                    safeNavigateFromNavController(
                                        this@SendScreenFragment,
                                        Uri.parse("https://smart_switch/serverReceivingFileFragment")
                                    )
                                }
                            }
                        } else {
                            activity?.let {
                                InterstitialAdsAdmob.showInterstitialAd(it) {
                                    safeNavigateFromNavController(
                                        this@SendScreenFragment,
                                        Uri.parse("https://smart_switch/clientSendFileFragment")
                                    )
                                }
                            }

                        }
                    }
                }
            }

            // Collect found device list
            launch {
                wifidirectFounddevicesListflow.collect {
                    // A null value and an empty list are treated the same way and show the search
                    // animation.
                    if (it?.deviceList.isNullOrEmpty()) {
                        fragmentSendScreenBinding?.rvDeviceList?.adapter = null
                        fragmentSendScreenBinding?.cllSearchDevice?.isVisible = false
                        fragmentSendScreenBinding?.mainScreenAnimation?.isVisible = true
                    } else {
                        fragmentSendScreenBinding?.mainScreenAnimation?.isVisible = false
                        fragmentSendScreenBinding?.cllSearchDevice?.isVisible = true
                        it?.let {
                            // The adapter gets its own copy of the list, and a tap passes the
                            // chosen device to connectToPeerWifiDirect.
                            foundDevicesListAdapter =
                                FoundDevicesListAdapter(
                                    context,
                                    ArrayList(it.deviceList),
                                    { deviceToConnect ->
                                        connectToPeerWifiDirect(deviceToConnect, context)
                                    })
                        }
                        fragmentSendScreenBinding?.rvDeviceList?.adapter =
                            foundDevicesListAdapter
                    }
                }
            }

            // Collect Wi-Fi Direct enabled status
            launch {
                wifidirectEnabledflow.collect {
                    // Only an explicit false leaves the screen; null and true are ignored.
                    if (it == false) {
                        activity?.let {
                            InterstitialAdsAdmob.showInterstitialAd(it) {
                                safeNavigateFromNavController(
                                    this@SendScreenFragment,
                                    SendScreenFragmentDirections.actionSendReceiveOptionFragment()
                                )
                            }
                        }

                    }
                }
            }
        }
    }

    private fun setUpPermissions(context: Context) {
        // With the permission already granted, init runs at once; otherwise the system dialog is
        // launched at most once.
        if (PermissionManager.checkForPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                context
            )
        ) {
            super.init(context)
        } else if (!isPermissionAsked) {
            isPermissionAsked = true
            checkForPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onDestroyView() {
        // The receiver is unregistered before the superclass tears down the view.
        mContext.unregisterReceiver(receiver)
        super.onDestroyView()
    }

    private fun setUpToolbar(title: String) {
        // The cast requires the host activity to be MainActivity, and the toolbar is left
        // untouched when its binding is null.
        val binding = (activity as MainActivity).binding
        if (binding != null) {
            binding.layoutContentMain.layoutToolbar.tvLabelSmartSwitchTitle.text = title
            binding.layoutContentMain.layoutToolbar.ivBack.setImageResource(R.drawable.ic_back_arrow)
            // The toolbar back arrow leads to the same destination as the system back callback.
            binding.layoutContentMain.layoutToolbar.ivBack.setOnClickListener {
                safeNavigateFromNavController(
                    this@SendScreenFragment,
                    Uri.parse("https://smart_switch/sendScreenAndReceivingScreen")
                )
            }
        }
    }
}
