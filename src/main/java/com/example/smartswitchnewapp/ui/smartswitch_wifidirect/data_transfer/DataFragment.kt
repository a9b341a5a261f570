/*
 * Lets the user pick files across a tabbed pager and sends them to a Wi-Fi Direct peer through a
 * bound file service. Once the view exists it sets the host toolbar, wires the share button, and
 * builds the pager when storage permission is already held; otherwise a dialog decides, and the
 * permission result rebuilds the pager. Pressing share waits for the interstitial ad callback,
 * copies the selected files and asks the P2P manager for connection info. It then probes the group
 * owner over a socket, and only if that succeeds does it bind the file service, start sending,
 * unbind and navigate away. A separate receiver, once registered, shows a toast when a
 * device-change broadcast finds no connection.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.data.constant.AppConstant
import com.example.smartswitchnewapp.databinding.DataFragmentBinding
import com.example.smartswitchnewapp.service.FileServiceForDataSharing
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.adapter.ViewPagerAdapter
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list.MenuListViewModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.DataTransferringModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.FileModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.SendingFileModel
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.enam.State
import com.example.smartswitchnewapp.utils.permission_manager.PermissionManager
import com.example.smartswitchnewapp.utils.wifi_direct_utils.WifiDirect_Utils
import com.example.smartswitchnewapp.utils.wifi_direct_utils.manager.ManagerWifiDirect
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.io.IOException
import java.io.ObjectOutputStream
import java.net.InetSocketAddress
import java.net.Socket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataFragment : ManagerWifiDirect() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
     * callbacks that arrive after the view is gone do nothing.
     */
    var _binding: DataFragmentBinding? = null
    var wifiReciever: DataReceiver? = null


    /**
     * Overwritten from AppConstant.socketPort at the start of every transfer, so it only holds the
     * last port used.
     */
    var port: Int = 0

    var adapter: ViewPagerAdapter? = null
    /**
     * Kept in a field so onDestroyView can unregister the same instance that was registered.
     */
    var onPageCallack: ViewPager2.OnPageChangeCallback? = null

    /**
     * Scoped to this fragment; its selectedFiles is what the share button sends.
     */
    val dataViewModel: DataViewModel by viewModels()
    val viewModel: MenuListViewModel by activityViewModels()
    /**
     * Set in onAttach and read later by the permission callback, the dialog and the service calls,
     * so it must not be touched before attach.
     */
    lateinit var mContext: Context
    private val args: DataFragmentArgs by navArgs()
    var mServiceConnection: ServiceConnection? = null

    /**
     * Registered as a property initializer because result launchers have to be registered before
     * the fragment is created. The granted flag is ignored: the old adapter is dropped and the
     * pager is rebuilt whether or not permission was given.
     */
    private val forStoragePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            adapter = null
            setUpViewPager(mContext)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataFragmentBinding.inflate(layoutInflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(getString(R.string.smart_switch))
        event()
        // fromStart is true here, so cancelling the permission dialog still builds the pager, just
        // without storage access.
        permissions(mContext, true)

    }

    /**
     * Assumes the host activity is MainActivity; any other host makes the cast throw. The back
     * arrow pops this fragment off the navigation stack.
     */
    private fun setUpToolbar(title: String) {
        (activity as MainActivity).binding?.let {
            it.layoutContentMain.layoutToolbar.tvLabelSmartSwitchTitle.text = title
            it.layoutContentMain.layoutToolbar.ivBack.setImageResource(R.drawable.ic_back_arrow)
            it.layoutContentMain.layoutToolbar.ivBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun event() {
        // The transfer starts only from the ad's completion callback, not directly from the click.
        _binding?.cllDataShare?.setOnClickListener {
            activity?.let { it1 ->
                InterstitialAdsAdmob.showInterstitialAd(it1) {
                    //sending files list here
                    val list = dataViewModel.selectedFiles.toMutableList()
                    transferFromWifiDirect(list)
                }
            }
        }
    }

    /**
     * Can run more than once, from the first permission check or from the permission result, and
     * creates a fresh adapter each time.
     */
    private fun setUpViewPager(context: Context) {
        adapter = ViewPagerAdapter(this@DataFragment)
        _binding?.let {
            it.selectDataViewPager.adapter = adapter
            // The tab labels cover positions 0–3 and Contacts at 4 on R and later, and a "file" tab
            // at 4 and Contacts at 5 below R. A limit of 4 (with 5 pages) or 5 (with 6 pages) keeps
            // every other page loaded from any position.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                it.selectDataViewPager.offscreenPageLimit = 4
            } else {
                it.selectDataViewPager.offscreenPageLimit = 5
            }
        }

        // Only calls super, so selecting a page has no effect beyond the pager's own.
        onPageCallack = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        }
        _binding?.selectDataViewPager?.registerOnPageChangeCallback(onPageCallack!!)
        _binding?.let {
            // Labels follow the same SDK split as the page limit; any position outside the listed
            // ones falls back to the photos label.
            TabLayoutMediator(
                it.selectDataTabLayout,
                it.selectDataViewPager
            ) { tab: TabLayout.Tab, position: Int ->

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    when (position) {
                        0 -> tab.text = getString(R.string.images)
                        1 -> tab.text = getString(R.string.videos)
                        2 -> tab.text = getString(R.string.audio)
                        3 -> tab.text = getString(R.string.applications)
                        4 -> tab.text = getString(R.string.contacts)
                        else -> tab.text = getString(R.string.photos)
                    }
                } else {
                    when (position) {
                        0 -> tab.text = getString(R.string.images)
                        1 -> tab.text = getString(R.string.videos)
                        2 -> tab.text = getString(R.string.audio)
                        3 -> tab.text = getString(R.string.applications)
                        4 -> tab.text = getString(R.string.file)
                        5 -> tab.text = getString(R.string.contacts)
                        else -> tab.text = getString(R.string.photos)
                    }
                }
            }.attach()
        }

        // Waits one second, then jumps without animation to the tab given by the navigation
        // argument, for example type 2 opens the audio tab. It is tied to the view lifecycle, so
        // it is cancelled if the view is destroyed during the delay.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            _binding?.selectDataViewPager?.setCurrentItem(args.type, false)
        }

    }


    /**
     * Only READ_EXTERNAL_STORAGE is checked, and the dialog is always shown with message type 2.
     */
    private fun permissions(context: Context, fromStart: Boolean = false) {
        if (!PermissionManager.checkForPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                context
            )) {
            showAlertDialog(2, context, fromStart)
        } else {
            setUpViewPager(context)
        }

    }

    /**
     * messageType only picks the message. Both 1 and 2 request READ_EXTERNAL_STORAGE.
     */
    private fun showAlertDialog(messageType: Int, context: Context, fromStart: Boolean) {

        val builder = AlertDialog.Builder(context)
        builder.setTitle("Need Permission")
        builder.setMessage(
            if (messageType == 1) {
                "We need all file permission to show all of your data"

            } else {
                "We need storage permission to show all of your data"

            }
        )
        builder.setPositiveButton(
            "Proceed"
        ) { _, _ ->
            when (messageType) {
                1 -> {
                    forStoragePermission.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                }

                2 -> {
                    forStoragePermission.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        }
        // Cancel builds the pager only on the first check; otherwise it just closes the dialog.
        builder.setNegativeButton("Cancel") { dialog, _ ->
            if (fromStart) {
                setUpViewPager(context)
            }
            dialog.dismiss()
        }
        builder.show()
    }


    /**
     * The callback is unregistered before the binding is cleared, because the pager can only be
     * reached through the binding.
     */
    override fun onDestroyView() {
        _binding?.let {
            onPageCallack?.let { it1 ->
                it.selectDataViewPager.unregisterOnPageChangeCallback(
                    it1
                )
            }
        }
        super.onDestroyView()
        _binding = null

    }

    /**
     * Listens only for the this-device-changed action and uses manager and channel from
     * ManagerWifiDirect. Each matching broadcast re-checks the connection, and a toast appears
     * only when the check reports it lost.
     */
    fun setWifiDirectBroadCastReceiver(context:Context){
        val mIntentFilter = IntentFilter()
        mIntentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)

        wifiReciever = DataReceiver(manager, channel) {
            WifiDirect_Utils.checkIfDeviceIsConnected(
                manager,
                channel,
                mContext
            ) {
                if (!it) {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.connection_lost),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        context.registerReceiver(wifiReciever, mIntentFilter)
    }
    /**
     * Fires the callback only for the this-device-changed action, so any other action delivered to
     * it is ignored.
     */
    class DataReceiver(
        var manager: WifiP2pManager,
        var channel: WifiP2pManager.Channel,
        var onP2pConnectionChanges: () -> Unit = {}
    ) :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION) {
                onP2pConnectionChanges.invoke()
            }
        }
    }

    /**
     * Connection info supplies the group owner's address, and the socket work runs on Default
     * because connect and write block.
     */
    fun transferFromWifiDirect(listOfData: List<SendingFileModel>) {
        manager.requestConnectionInfo(channel) { info ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                val socket = Socket()
                val hostAddress = info.groupOwnerAddress
                port = AppConstant.socketPort
                try {
                    // Connect is given no timeout, so it waits as long as the system allows; a
                    // refused or failed connect lands in the IOException branch and shows the
                    // receiver-not-ready toast.
                    socket.connect(InetSocketAddress(hostAddress, port))
                    // check that the receiver is listening before starting the transfer
                    val oos = ObjectOutputStream(socket.getOutputStream())
                    // Sends a probe FileModel with size 0 and no payload. Closing the object
                    // stream also closes the socket, so this connection carries only the probe and
                    // the files go through the service.
                    oos.writeObject(FileModel("isServerAlived", 0, null, null))
                    oos.close()

                    // Switches to Main because binding a service and navigating must happen on the
                    // main thread.
                    withContext(Dispatchers.Main) {

                        mServiceConnection = object : ServiceConnection {
                            override fun onServiceConnected(
                                name: ComponentName,
                                service: IBinder
                            ) {
                                val binder = service as FileServiceForDataSharing.LocalBinder
                                val fileService = binder.getService()

                                // Marks the state as transferring with zeroed counters before
                                // sendFiles, so observers see the transfer start from zero.
                                fileService.stateForSender.value = DataTransferringModel(
                                    State.State_Transferring,
                                    0L,
                                    0L,
                                    0
                                )

                                // Start the file transfer
                                fileService.sendFiles(listOfData)
                                // The started service sends on its own, so this binding is
                                // released before the screen is left.
                                mContext.unbindService(this)

                                //Pop the stack.
                                findNavController().popBackStack()

                                // Navigate to the data share page
                                findNavController().navigate("https://sending_files.com/transfer_final_list".toUri())

                            }

                            // Nothing is done on disconnect; the connection is already unbound
                            // once sending starts.
                            override fun onServiceDisconnected(arg0: ComponentName) {

                            }
                        }
                        val intent =
                            Intent(mContext, FileServiceForDataSharing::class.java)
                        // BIND_AUTO_CREATE creates the service if it is not running;
                        // onServiceConnected above then starts the send.
                        mContext.bindService(
                            intent, mServiceConnection as ServiceConnection,
                            Context.BIND_AUTO_CREATE
                        )

                    }

                } catch (e: IOException) {
                    // The toast must be shown on the main thread, hence the context switch from
                    // the Default dispatcher.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(mContext, "receiver not ready", Toast.LENGTH_SHORT)
                            .show()
                    }
                    socket.close()
                } finally {
                    // Runs on every path, so the socket is closed even after success; a failure
                    // while closing is only printed.
                    try {
                        socket.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

        }

    }
}
