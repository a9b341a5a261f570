/*
 * Runs the sending side of a Wi-Fi Direct link. The start-transfer button checks media or storage
 * permissions, then opens the data-selection deep link, and the disconnect button tears the link
 * down. The screen returns to the receive screen when the group or the radio goes away.
 * onCreateView calls initWifiDirect before onViewCreated uses the inherited manager, channel,
 * flows and dialog. onViewCreated then checks the connection and starts the observer collectors.
 * While wifidirectConnectedGroupFlow holds a group, the fragment binds FileServiceForDataSharing
 * through connection. It unbinds when a later query finds no device, and again in onDestroyView.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_send_screen.client_sending_files

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentSendFileBinding
import com.example.smartswitchnewapp.service.FileServiceForDataSharing
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.extension.safeNavigateFromNavController
import com.example.smartswitchnewapp.utils.permission_manager.PermissionManager
import com.example.smartswitchnewapp.utils.wifi_direct_utils.WifiDirect_Utils
import com.example.smartswitchnewapp.utils.wifi_direct_utils.manager.ManagerWifiDirect
import kotlinx.coroutines.launch

class SendFileFragment : ManagerWifiDirect() {


    /**
     * Set in onCreateView. eventHandler and onBack read it with safe calls, so a missing view
     * skips their work instead of throwing.
     */
    private var fragmentClientSendFileBinding: FragmentSendFileBinding? = null
    /**
     * Assigned in onAttach, so it is usable from onCreateView onward. Reading it before attach
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * True from onServiceConnected until onServiceDisconnected. It is not cleared by
     * unbindService.
     */
    private var bound = false
    /**
     * Service instance taken from the local binder. It is null until the first connection and
     * after an unexpected disconnect.
     */
    private var fileSharingService: FileServiceForDataSharing? = null


    /**
     * The same object goes to bindService and to every unbindService call. Unbinding only matches
     * a binding made with this exact instance.
     */
    val connection: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast holds only when the service returns its LocalBinder, as it does for an
            // in-process bind. Any other binder throws ClassCastException.
            val binder = service as FileServiceForDataSharing.LocalBinder
            bound = true
            fileSharingService = binder.getService()

        }

        // Android calls this only when the service's process is lost, not on unbindService, so a
        // normal unbind leaves fileSharingService set.
        override fun onServiceDisconnected(name: ComponentName) {
            fileSharingService = null
            bound = false
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is started. The map keys are the requested permissions, and a missing key reads as
     * null, which the == true checks count as denied.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { activityResult ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                // On API 33+, a toast appears if any of the three media permissions or fine
                // location is missing. Coarse location is requested but not checked. Example: all
                // media granted and fine location denied shows the toast.
                if (!(activityResult[Manifest.permission.READ_MEDIA_IMAGES] == true && activityResult[Manifest.permission.READ_MEDIA_VIDEO] == true && activityResult[Manifest.permission.READ_MEDIA_AUDIO] == true)
                    ||
                    !(activityResult[Manifest.permission.ACCESS_FINE_LOCATION] == true)
                ) {
                    Toast.makeText(mContext, "need a permission for this feature", Toast.LENGTH_SHORT).show()
                }


            }
            else {
                // Below API 33, write storage counts only when
                // PermissionManager.isStorageWriteNeeded() is true. Read storage and write
                // contacts must both be granted. Example: write not needed, with read and contacts
                // granted, shows no toast. Neither branch navigates, so the user must tap start
                // again.
                if (!(!PermissionManager.isStorageWriteNeeded() || activityResult[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) || !(activityResult[Manifest.permission.READ_EXTERNAL_STORAGE] == true) ||
                    !(activityResult[Manifest.permission.WRITE_CONTACTS] == true)
                ) {
                    Toast.makeText(activity, "Need permission for this feature", Toast.LENGTH_SHORT).show()
                }
            }
        }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        fragmentClientSendFileBinding = FragmentSendFileBinding.inflate(layoutInflater, container, false)
        // Called before onViewCreated, because the connection check, observer and back handlers
        // there use the inherited Wi-Fi Direct members.
        initWifiDirect(mContext, viewLifecycleOwner.lifecycleScope)
        return fragmentClientSendFileBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar(getString(R.string.smart_switch))

        // A disconnected result pushes null into the group flow. The observer's first collector
        // then re-checks the link and leaves for the receive screen.
        checkDeviceConnection { isConnected ->
            wifidirectIsDeviceConnected = isConnected
            if (!isConnected) {
                wifidirectConnectedGroupFlow.value = null

            } else {

                init(mContext)

            }
        }
        // The back callback and the click listeners are registered before the collectors start, so
        // user input is handled from the first frame.
        onBack()
        eventHandler()
        observer()

    }

    private fun eventHandler() {
        fragmentClientSendFileBinding?.apply {
            btnDisconnectDevice.setOnClickListener {
                if (activity != null) {
                    requireActivity().let {
                        InterstitialAdsAdmob.showInterstitialAd(it) {
                            // Both teardown calls run inside the ad callback, so the link stays up
                            // until showInterstitialAd invokes it.
                            stopConnectionWifiDirect {}

                            disconnect()

                        }
                    }


                }

            }
            // If permissions are already held, the ad is shown and the callback navigates.
            // Otherwise the permissions are requested and navigation waits for another tap.
            btnStartTransfer.setOnClickListener {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (activity != null) {
                        // Only the three media permissions decide navigation here. Location is
                        // requested alongside them but is not required to proceed.
                        if (PermissionManager.checkForPermissions(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                mContext
                            ) && PermissionManager.checkForPermissions(
                                Manifest.permission.READ_MEDIA_AUDIO,
                                mContext
                            ) && PermissionManager.checkForPermissions(
                                Manifest.permission.READ_MEDIA_VIDEO,
                                mContext
                            )
                        ) {
                            activity?.let {
                                InterstitialAdsAdmob.showInterstitialAd(it) {
                                    safeNavigateFromNavController(
                                        this@SendFileFragment,
                                        "https://selectdata/storage_data".toUri())
                                }
                            }

                        } else {
                            activityResultLauncher.launch(
                                arrayOf(
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VIDEO,
                                    Manifest.permission.READ_MEDIA_AUDIO,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            )
                        }


                    }


                } else {
                    if (activity != null) {
                        // Below API 33, both storage permissions must already be granted to
                        // navigate. Write contacts is only requested in the else branch.
                        if (PermissionManager.checkForPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                mContext
                            ) && PermissionManager.checkForPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                mContext

                            )
                        ) {
                            activity?.let {
                                InterstitialAdsAdmob.showInterstitialAd(it) {
                                    safeNavigateFromNavController(
                                        this@SendFileFragment,
                                        "https://selectdata/storage_data".toUri()
                                    )
                                }
                            }

                        } else {
                            activityResultLauncher.launch(
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_CONTACTS

                                )
                            )
                        }


                    }
                }
            }
        }
    }

    /**
     * The two child coroutines run in the view lifecycle scope, so both collectors stop when the
     * view is destroyed.
     */
    private fun observer() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch {

                // Bind the file service while a group exists; otherwise return to the receive screen once disconnected
                wifidirectConnectedGroupFlow.collect {

                    if (it != null) {

                        // BIND_AUTO_CREATE starts the service if it is not running. Each non-null
                        // emission calls bindService again with the same connection.
                        mContext.bindService(Intent(mContext, FileServiceForDataSharing::class.java), connection, Context.BIND_AUTO_CREATE)

                    }
                    else {

                        // A null group alone does not navigate. A fresh connection query must also
                        // report no device before the screen leaves and unbinds.
                        WifiDirect_Utils.checkIfDeviceIsConnected(manager,channel,mContext){
                            if(!it){
                                safeNavigateFromNavController(this@SendFileFragment,"https://smart_switch/receivescreen".toUri())

                                try {
                                    // unbindService throws IllegalArgumentException when this
                                    // connection was never bound, and that is ignored here.
                                    mContext.unbindService(connection)
                                } catch (ex: java.lang.Exception) {

                                }
                            }
                        }

                    }
                }
            }
            launch {

                // Only an explicit false triggers the exit, so a null initial value is ignored.
                // The pop and the navigation run in the ad callback.
                wifidirectEnabledflow.collect {
                    if (it == false) {
                        activity?.let {
                            InterstitialAdsAdmob.showInterstitialAd(it){
                                findNavController().popBackStack()
                                safeNavigateFromNavController(this@SendFileFragment,SendFileFragmentDirections.actionToReceiveScreen())
                            }

                        }

                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // The inherited receiver may not be registered at this point, and the resulting
            // exception is ignored.
            mContext.unregisterReceiver(receiver)
        } catch (e: Exception) {

        }

    }

    private fun setUpToolbar(label: String) {
        // The hard cast throws ClassCastException if the fragment is hosted by any activity other
        // than MainActivity.
        val mainActivity = activity as MainActivity
        mainActivity.binding?.apply {
            layoutContentMain.layoutToolbar.tvLabelSmartSwitchTitle.text = label
            layoutContentMain.layoutToolbar.ivBack.setImageResource(R.drawable.ic_back_arrow)
            layoutContentMain.layoutToolbar.ivBack.setOnClickListener {

                if (activity != null) {
                    // Toolbar back leaves only when no device is connected. While connected it
                    // shows a toast and the screen stays.
                    WifiDirect_Utils.checkIfDeviceIsConnected(manager,channel,mContext){
                        if (it) {
                            Toast.makeText(mContext, "You are connected with", Toast.LENGTH_SHORT).show()

                        } else {
                            findNavController().popBackStack()
                        safeNavigateFromNavController(this@SendFileFragment,SendFileFragmentDirections.actionToReceiveScreen())
                        }
                    }





                }
            }


        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The inherited dialog is dismissed with the view so it does not outlive its window.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        // The observer binds again for the next view; unbinding an unbound connection throws.
        try {
            mContext.unbindService(connection)
        } catch (ex: java.lang.Exception) {
        }

    }

    /**
     * Back handling depends on which panel is showing. With cllStartSending visible, it resets the
     * title and requires no connected device. Otherwise it leaves straight away.
     */
    private fun onBack() {
        // Added enabled (true), so system back presses go through the checks below.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            if (activity != null) {
                val mMainActivity = activity as MainActivity
                mMainActivity.binding?.let {
                    if (fragmentClientSendFileBinding?.cllStartSending?.visibility==View.VISIBLE) {

                        it.layoutContentMain.layoutToolbar.tvLabelSmartSwitchTitle.text = getString(
                            R.string.smart_switch)


                        WifiDirect_Utils.checkIfDeviceIsConnected(manager,channel,mContext){
                            if (!it) {
                                // The pop runs before the navigation, so the receive screen opens
                                // from the previous destination rather than on top of this one.
                                findNavController().popBackStack()

                                safeNavigateFromNavController(this@SendFileFragment,SendFileFragmentDirections.actionToReceiveScreen())
                            } else {
                                Toast.makeText(mContext,"You are connected",Toast.LENGTH_SHORT).show()
                            }
                        }


                    } else {
                        // This branch leaves without querying the connection state, unlike the
                        // visible-panel branch above.
                        if (activity != null) {
                            findNavController().popBackStack()
                            safeNavigateFromNavController(this@SendFileFragment,SendFileFragmentDirections.actionToReceiveScreen())


                        }

                    }
                }
            }
        }
    }
}
