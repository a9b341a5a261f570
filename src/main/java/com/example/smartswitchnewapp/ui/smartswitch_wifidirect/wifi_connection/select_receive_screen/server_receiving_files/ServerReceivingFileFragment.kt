/*
 * Control runs from view creation, where the binding is inflated, Wi-Fi Direct is set up through
 * the ManagerWifiDirect base and FileServiceForDataSharing is bound, to the service connection,
 * which stores the service and only then starts collecting its receiver state. The start button
 * reaches the service through the stored reference, so it does nothing until the binding has
 * connected. Two other collectors watch the group and Wi-Fi Direct flows and leave for the send
 * screen when either is lost. onDestroyView undoes the binding and the receiver registration,
 * pairing with onCreateView on every view recreation.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_receive_screen.server_receiving_files

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentServerReceivingFileBinding
import com.example.smartswitchnewapp.service.FileServiceForDataSharing
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.DataTransferringModel
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.enam.State
import com.example.smartswitchnewapp.utils.extension.safeNavigateFromNavController
import com.example.smartswitchnewapp.utils.wifi_direct_utils.WifiDirect_Utils
import com.example.smartswitchnewapp.utils.wifi_direct_utils.manager.ManagerWifiDirect
import kotlinx.coroutines.launch

/**
 * Receiving-side Wi-Fi Direct screen (group owner). It binds FileServiceForDataSharing, starts the
 * socket server on "start receiving", shows the receiver progress and opens the complete or failed
 * screen when the transfer ends.
 */
class ServerReceivingFileFragment : ManagerWifiDirect() {

    /**
     * Nulled in onDestroyView. Later reads use ?. so that a callback arriving after that point
     * does nothing.
     */
    private var fragmentServerReceivingFileBinding: FragmentServerReceivingFileBinding? = null
    /**
     * Set in onAttach, which runs before onCreateView, where it is first used.
     */
    lateinit var mContext: Context
    /**
     * Null until the service connects, and again if its process goes away.
     */
    private var mService: FileServiceForDataSharing? = null

    private val connection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mService = (service as FileServiceForDataSharing.LocalBinder).getService()
            // Collection starts here rather than in onViewCreated because stateForReceiver can be
            // read only once the service is known.
            observeStateForReceiver()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // The system calls this when the service's process is lost, not on unbindService.
            mService = null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentServerReceivingFileBinding = FragmentServerReceivingFileBinding.inflate(layoutInflater, container, false)
        // Runs before onViewCreated, where the toolbar and the observers use manager, channel and
        // the Wi-Fi Direct flows from the base.
        initWifiDirect(mContext, viewLifecycleOwner.lifecycleScope)
        // BIND_AUTO_CREATE creates the service if needed. The matching unbindService is in
        // onDestroyView, so each view binds exactly once.
        mContext.bindService(Intent(mContext, FileServiceForDataSharing::class.java), connection, Context.BIND_AUTO_CREATE)
        return fragmentServerReceivingFileBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(getString(R.string.smart_switch))
        checkDeviceConnection {}
        fragmentServerReceivingFileBinding?.apply {
            startReceivingBtn.setOnClickListener {
                val service = mService ?: return@setOnClickListener
                // One server per screen: a second receiveFiles would close the first one's socket.
                startReceivingBtn.isEnabled = false
                // The callback is empty: this screen follows progress only through
                // stateForReceiver.
                service.receiveFiles {}
            }
            btnDisconnectDevice.setOnClickListener {
                activity?.let {
                    // Stopping and disconnecting wait for the interstitial's callback, so nothing
                    // changes before the ad step finishes.
                    InterstitialAdsAdmob.showInterstitialAd(it) {
                        stopConnectionWifiDirect {}
                        disconnect()
                    }
                }
            }
        }
        observer()
    }

    private fun observeStateForReceiver() {
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val stateForReceiver = mService?.stateForReceiver ?: return@launch
            stateForReceiver.collect {
                when (it.status) {
                    State.State_Transferring -> {
                        fragmentServerReceivingFileBinding?.layoutReceiving?.isVisible = true
                        // For example, percentage 42 shows "42%" and sets the bar's progress to
                        // 42.
                        fragmentServerReceivingFileBinding?.tvPercentReceivingFile?.text = "${it.percentage}%"
                        fragmentServerReceivingFileBinding?.customBar?.progress = it.percentage
                    }
                    // navigate(Uri) needs a deep link in the navigation graph that matches this
                    // string exactly, or it throws.
                    State.State_TransferCompleted -> openResult(it, "https://sending_files.com/transfer_file_complete?isTransferScreen=false")
                    State.State_TransferFailed -> openResult(it, "https://sending_files.com/transfer_file_failed?isTransfer_failed=false")
                    else -> {}
                }
            }
        }
    }

    private fun openResult(state: DataTransferringModel, deepLink: String) {
        // The end state stays in the service; it is reset in place so that this screen, opened
        // again from the result screen, does not jump straight back to it.
        state.status = State.State_TransferingInitial
        activity?.let {
            InterstitialAdsAdmob.showInterstitialAd(it) {
                // This screen is popped before the result screen is opened, so the result screen
                // takes its place on the back stack.
                findNavController().popBackStack()
                findNavController().navigate(deepLink.toUri())
            }
        }
    }

    private fun observer() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The two flows are collected in separate child coroutines because a collect call
            // suspends, and a second collect in the same coroutine would never start.
            launch {
                wifidirectConnectedGroupFlow.collect {
                    if (it == null) {
                        // A null group alone does not leave the screen. The framework is asked
                        // again, and only "no group formed" navigates away.
                        WifiDirect_Utils.checkIfDeviceIsConnected(manager, channel, mContext) { connected ->
                            if (!connected) {
                                safeNavigateFromNavController(ServerReceivingFileFragmentDirections.actionToSendScreen())
                            }
                        }
                    }
                }
            }
            launch {
                wifidirectEnabledflow.collect {
                    // Only an explicit false leaves the screen.
                    if (it == false) {
                        safeNavigateFromNavController(ServerReceivingFileFragmentDirections.actionToSendScreen())
                    }
                }
            }
        }
    }

    private fun setUpToolbar(label: String) {
        (activity as MainActivity).binding?.apply {
            layoutContentMain.layoutToolbar.tvLabelSmartSwitchTitle.text = label
            layoutContentMain.layoutToolbar.ivBack.setImageResource(R.drawable.ic_back_arrow)
            layoutContentMain.layoutToolbar.ivBack.setOnClickListener {
                WifiDirect_Utils.checkIfDeviceIsConnected(manager, channel, mContext) {
                    if (it) {
                        Toast.makeText(mContext, "You are connected with", Toast.LENGTH_SHORT).show()
                    } else {
                        safeNavigateFromNavController(ServerReceivingFileFragmentDirections.actionToSendScreen())
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentServerReceivingFileBinding = null
        mContext.unbindService(connection)
        try {
            // receiver belongs to the base. Unregistering a receiver that is not registered throws
            // IllegalArgumentException, and the empty catch absorbs it.
            mContext.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }
}
