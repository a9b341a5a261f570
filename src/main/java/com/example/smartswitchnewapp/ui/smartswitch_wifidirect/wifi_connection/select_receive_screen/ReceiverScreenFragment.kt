package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_receive_screen

import android.Manifest
import android.content.Context
import android.net.wifi.p2p.WifiP2pDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentReceiveScreenBinding
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.utils.extension.safeNavigateFromNavController
import com.example.smartswitchnewapp.utils.permission_manager.PermissionManager
import com.example.smartswitchnewapp.utils.wifi_direct_utils.WifiDirect_Utils
import com.example.smartswitchnewapp.utils.wifi_direct_utils.manager.ManagerWifiDirect
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Receiver side of the Wi-Fi Direct flow: it shows the search animation and leaves once a group
 * forms or Wi-Fi Direct goes off.
 */
class ReceiverScreenFragment : ManagerWifiDirect() {
    private var fragmentReceiveScreenBinding: FragmentReceiveScreenBinding? = null
    /**
     * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    // The collectors of the current view, so that each view runs one set of them.
    private var flowsJob: Job? = null
    // The location permission is asked once: the screen resumes after the dialog, and asking
    // again there would repeat the dialog after every denial.
    private var isPermissionAsked = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    // this function is use for checking the permission statues
    private val checkForPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isPermissionGranted ->
        if (isPermissionGranted) {
            // mContext is set in onAttach, which always runs before this result can arrive.
            init(mContext)
        } else {
            Toast.makeText(
                mContext,
                "Need permission for this feature",
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    // this function is use setup the permission
    private fun setUpPermissions(context: Context) {
        if (PermissionManager.checkForPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                context,
            )
        ) {
            init(mContext)
        } else if (!isPermissionAsked) {
            // Wi-Fi Direct peer discovery needs fine location, so init runs only after it is
            // granted.
            isPermissionAsked = true
            checkForPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        fragmentReceiveScreenBinding = FragmentReceiveScreenBinding
            .inflate(
                layoutInflater,
                container,
                false,
            )
        // this function is use for the initialise the wifi direct
        initWifiDirect(
            mContext,
            viewLifecycleOwner.lifecycleScope,
        )
        return fragmentReceiveScreenBinding!!.root
    }

    // this function is use for the setup all the toolbar data
    private fun setUpToolbar(title: String) {
        (activity as MainActivity).binding?.layoutContentMain?.layoutToolbar?.apply {
            tvLabelSmartSwitchTitle.text = title
            ivBack.setImageResource(R.drawable.ic_back_arrow)
            ivBack.setOnClickListener {
                safeNavigateFromNavController("https://smart_switch/sendScreenAndReceivingScreen".toUri())
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(resources.getString(R.string.smart_switch))
        fragmentReceiveScreenBinding?.cllSearchDevice?.visibility = View.VISIBLE
        fragmentReceiveScreenBinding?.ripple?.startRippleAnimation()
        backPress()
    }

    override fun onResume() {
        super.onResume()
        activity?.let { act ->
            // here we check for the device is connected or not
            checkDeviceConnection {
                // Kept so the null-group branch in observeFlows() knows whether a lost group means an
                // actual disconnect.
                wifidirectIsDeviceConnected = it
                if (!it) {
                    // Clearing the group first means the collector in observeFlows() starts from null, so
                    // an earlier group value cannot navigate straight away.
                    wifidirectConnectedGroupFlow.value = null
                    // this function is use for setup the permission for WifiDirect
                    setUpPermissions(act)
                    observeFlows()
                } else {
                    init(act)
                }
            }
        }
    }

    @Suppress("UNUSED_EXPRESSION")
    private fun observeFlows() {
        // onResume calls this on every resume while unconnected; the running collectors stay.
        if (flowsJob?.isActive == true) return
        flowsJob = viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // checking the device is connected or not
                wifidirectConnectedGroupFlow.collect {
                    it?.let { wifiP2pGroup ->
                        val wifiP2p: MutableList<*> = ArrayList<Any?>(wifiP2pGroup.clientList)
                        val str: String =
                            getString(R.string.connectedWith)
                        java.lang.String.format(
                            str,
                            if (wifiP2pGroup.isGroupOwner) {
                                (wifiP2p.firstOrNull() as WifiP2pDevice?)?.deviceName
                            } else {
                                wifiP2pGroup.owner?.deviceName
                            },
                        )
                        // if its not group owner then Navigate to the ready-to-transfer screen
                        if (!wifiP2pGroup.isGroupOwner) {
                            safeNavigateFromNavController(
                                ReceiverScreenFragmentDirections.actionSelectFileReadyToTransferFragment(),
                            )
                        }
                    } ?: run {
                        // A null group only matters after a connection existed; the system is
                        // asked again before leaving this screen.
                        if (wifidirectIsDeviceConnected) {
                            WifiDirect_Utils.checkIfDeviceIsConnected(
                                manager,
                                channel,
                                mContext,
                            ) { isConnected ->
                                if (!isConnected) {
                                    // Popping first keeps this screen off the back stack under the
                                    // option screen.
                                    findNavController().popBackStack()
                                    safeNavigateFromNavController(
                                        ReceiverScreenFragmentDirections.actionSendReceiveOptionFragment(),
                                    )
                                    // The search animation is restarted only when no peers are
                                    // currently listed.
                                    if (wifidirectFounddevicesListflow.value?.deviceList.isNullOrEmpty()) {
                                        changeDeviceLayout()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            launch {
                wifidirectEnabledflow.collect {
                    // Only an explicit false leaves; a null (unknown) state is ignored.
                    if (it == false) {
                        findNavController().popBackStack()
                        safeNavigateFromNavController(
                            ReceiverScreenFragmentDirections.actionSendReceiveOptionFragment(),
                        )
                    }
                }
            }
        }
    }

    // this function is use for open SendReceiveOption Fragment while the user press back
    fun backPress() {
        // Registered enabled, so back runs the connection check below; it is removed with the
        // view lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            true,
        ) {
            checkDeviceConnection {
                // While a device is connected, back from this callback does nothing.
                if (!it) {
                    safeNavigateFromNavController("https://smart_switch/sendScreenAndReceivingScreen".toUri())
                }
            }
        }
    }

    // this function is use for the changing the layout
    internal fun changeDeviceLayout() {
        fragmentReceiveScreenBinding?.cllSearchDevice?.visibility = View.VISIBLE
        fragmentReceiveScreenBinding?.ripple?.startRippleAnimation()
    }

    override fun onDestroyView() {
        // Discovery is stopped before the view goes so no peer callbacks reach a dead view.
        stopDiscoveringWifiDirectPeer {}
        // unregisterReceiver throws IllegalArgumentException if the receiver was never registered,
        // so that case is ignored.
        try {
            mContext.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }
}
