/*
 * Shows a waiting panel for 1.5 seconds, then the four option cards that start a WiFi Direct file
 * transfer. On view creation it calls initWifiDirect and then checks for an existing WiFi Direct
 * group; with a group and fine location granted it jumps straight to a client or server screen
 * chosen by group role, otherwise it wires the cards. Card taps check network, GPS and
 * API-level-specific permissions, show an interstitial ad, and navigate from its callback; missing
 * permissions go to a single multi-permission launcher. isBack is set by the delayed reveal and
 * read by the back callback, which opens an exit dialog with a native ad.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_option

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope

import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentOptionBinding
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.utils.GpsUtils
import com.example.smartswitchnewapp.utils.Utils
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.admob.native_ad.AdmobView
import com.example.smartswitchnewapp.utils.extension.safeNavigateFromNavController
import com.example.smartswitchnewapp.utils.permission_manager.PermissionManager
import com.example.smartswitchnewapp.utils.wifi_direct_utils.WifiDirect_Utils
import com.example.smartswitchnewapp.utils.wifi_direct_utils.manager.ManagerWifiDirect

import com.google.android.gms.ads.LoadAdError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OptionFragment : ManagerWifiDirect() {
    /**
     * Holds the view binding from onCreateView until onDestroyView; every access uses ?. so late
     * callbacks do nothing once the view is gone.
     */
    private var fragmentOptionBinding: FragmentOptionBinding? = null
    /**
     * Set in onAttach and used for permission checks, WiFi Direct setup and theme lookups; being
     * lateinit, reading it before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Main-thread scope that is not tied to the fragment or view lifecycle; here it only runs the
     * toolbar-hiding job in onViewCreated.
     */
    val scope= CoroutineScope(Dispatchers.Main)
    /**
     * Stays false until the waiting panel is swapped for the main panel; until then the back
     * callback consumes presses without doing anything.
     */
    var isBack = false

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED; the callback receives a map of permission name to
     * granted flag.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    )
    { permissions ->
        val allPermissionsGranted = permissions.values.all { it }

        // all() on an empty map is true, so a cancelled request shows no toast. For example
        // {READ_MEDIA_IMAGES=true, READ_MEDIA_VIDEO=false} gives false and shows the toast. A
        // grant does not repeat the tap; the user taps the card again.
        if (!allPermissionsGranted) {
            Toast.makeText(activity, "Need permission for this feature", Toast.LENGTH_SHORT).show()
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
        // The root is not attached to container (false) because the fragment manager adds the
        // returned view itself.
        val mBinding = FragmentOptionBinding.inflate(layoutInflater, container, false)
        this.fragmentOptionBinding = mBinding
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launched job hides the activity toolbar; invokeOnCompletion runs the rest once that
        // job finishes, so the hide always happens first. setUpToolbar below sets the toolbar
        // VISIBLE again, so it stays hidden only until the job completes.
        scope.launch {
            (activity as MainActivity?)?.binding?.layoutContentMain?.layoutToolbar?.cllToolbar?.visibility =
                View.INVISIBLE
        }.invokeOnCompletion {
            // Uses the fragment's lifecycleScope, not the view's, so after 1500 ms the binding may
            // already be null; the ?.let then skips the swap and isBack stays false.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(1500)
                fragmentOptionBinding?.let {
                    it.cllWaiting.visibility = View.INVISIBLE
                    it.cllMain.visibility = View.VISIBLE
                    isBack = true
                }
            }
            val title = resources.getString(R.string.smart_switch)
            setUpToolbar(title)
            // initWifiDirect is called before the connection check, which reads manager and
            // channel.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                initWifiDirect(mContext, viewLifecycleOwner.lifecycleScope)
                // When WiFi Direct is unsupported only a toast is shown and clickEventHandling is
                // never called, so tapping a card does nothing.
                if (Utils.isWifiDirectSupported(mContext)) {
                    // The cards get their listeners when no connection exists, or when one exists
                    // but its role can't be read without location. Otherwise the check navigates
                    // away instead and never reports true.
                    checkForWifiDirectConnection {
                        if (!it) {
                            clickEventHandling()
                        }
                    }
                } else {
                    Toast.makeText(
                        mContext, resources.getString(R.string.wifi_direct_not_enable),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Registered against viewLifecycleOwner, so the callback is removed with the view and
            // a recreated view adds a fresh one.
            backPress()
        }
    }

    /**
     * Wires four cards. Send and receive need network, GPS and storage permissions; the receiving
     * list needs only permissions; lookup needs none. On API 33+ the check covers the three
     * READ_MEDIA permissions and NEARBY_WIFI_DEVICES, below it the two external-storage
     * permissions. ACCESS_FINE_LOCATION is requested but never checked, so on Android 14 with
     * media and nearby granted but location denied the tap still navigates.
     */
    private fun clickEventHandling() {
        fragmentOptionBinding?.cardSend?.setOnClickListener {
            activity?.let { act ->
                if (Utils.isNetworkAvailable(act)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        if (GpsUtils.isGpsEnabled(act)) {
                            if (PermissionManager.checkForPermissions(
                                    Manifest.permission.READ_MEDIA_IMAGES, mContext)
                                && PermissionManager.checkForPermissions(
                                    Manifest.permission.READ_MEDIA_VIDEO, mContext)
                                && PermissionManager.checkForPermissions(
                                    Manifest.permission.READ_MEDIA_AUDIO, mContext)
                                && PermissionManager.checkForPermissions(
                                    Manifest.permission.NEARBY_WIFI_DEVICES, mContext)
                            ) {
                                // Navigation happens only inside the callback passed to
                                // showInterstitialAd, so it waits for the ad flow to call back.
                                InterstitialAdsAdmob.showInterstitialAd(act) {
                                    val action = OptionFragmentDirections.actionToReceiveScreen()
                                    safeNavigateFromNavController(action)
                                }
                            } else {
                                // Requests five permissions; the launcher's callback only toasts
                                // on denial and does not navigate.
                                activityResultLauncher.launch(
                                    arrayOf(
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_AUDIO,
                                        Manifest.permission.READ_MEDIA_VIDEO,
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.NEARBY_WIFI_DEVICES
                                    )
                                )
                            }
                        } else {
                            Toast.makeText(act, "gps is not enable", Toast.LENGTH_SHORT)
                                .show()
                        }

                    }
                    else {
                        // Below API 33 the storage permissions replace the READ_MEDIA set, and
                        // NEARBY_WIFI_DEVICES is neither checked nor requested.
                        if (GpsUtils.isGpsEnabled(act)) {
                            if (PermissionManager.checkForPermissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE, mContext)
                                && PermissionManager.checkForPermissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE, mContext)
                            ) {
                                InterstitialAdsAdmob.showInterstitialAd(act) {
                                    val action = OptionFragmentDirections.actionToReceiveScreen()
                                    safeNavigateFromNavController(action)
                                }
                            } else {
                                activityResultLauncher.launch(
                                    arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    )
                                )
                            }
                        }
                         else {
                            Toast.makeText(act, "gps is not enable", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                } else {
                    Toast.makeText(act, "connect to a network", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Same checks as the send card, but navigates through actionToSendScreen; the inner
        // activity?.let re-reads activity and shadows act.
        fragmentOptionBinding?.cardReceive?.setOnClickListener {
            activity?.let { act ->
                if (Utils.isNetworkAvailable(act)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (GpsUtils.isGpsEnabled(act)) {
                            if (PermissionManager.checkForPermissions(
                                    Manifest.permission.READ_MEDIA_IMAGES, mContext)
                                && PermissionManager.checkForPermissions(
                                    Manifest.permission.READ_MEDIA_AUDIO, mContext)
                                && PermissionManager.checkForPermissions(
                                    Manifest.permission.READ_MEDIA_VIDEO, mContext)
                                && PermissionManager.checkForPermissions(
                                    Manifest.permission.NEARBY_WIFI_DEVICES, mContext)
                            ) {
                                activity?.let { act ->
                                    InterstitialAdsAdmob.showInterstitialAd(act) {
                                        val action = OptionFragmentDirections.actionToSendScreen()
                                        safeNavigateFromNavController(action)
                                    }
                                }
                            } else {
                                activityResultLauncher.launch(
                                    arrayOf(
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_VIDEO,
                                        Manifest.permission.READ_MEDIA_AUDIO,
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.NEARBY_WIFI_DEVICES
                                    )
                                )
                            }
                        } else {
                            Toast.makeText(act, "gps is not enable", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        if (GpsUtils.isGpsEnabled(act)) {
                            if (PermissionManager.checkForPermissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE, mContext)
                                && PermissionManager.checkForPermissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE, mContext)
                            ) {
                                activity?.let { act ->
                                    InterstitialAdsAdmob.showInterstitialAd(act) {
                                    val action = OptionFragmentDirections.actionToSendScreen()
                                    safeNavigateFromNavController(action)
                                }
                                }
                            } else {

                                activityResultLauncher.launch(
                                    arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    )
                                )
                            }
                        } else {
                            Toast.makeText(act, "gps is not enable", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                } else {
                    Toast.makeText(act, "connect to a network", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Unlike the send and receive cards, this one skips the network and GPS checks and goes
        // straight to the permission check.
        fragmentOptionBinding?.cardReceivingData?.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionManager.checkForPermissions(Manifest.permission.READ_MEDIA_IMAGES, mContext)
                    && PermissionManager.checkForPermissions(Manifest.permission.READ_MEDIA_VIDEO, mContext)
                    && PermissionManager.checkForPermissions(Manifest.permission.READ_MEDIA_AUDIO, mContext)
                    && PermissionManager.checkForPermissions(Manifest.permission.NEARBY_WIFI_DEVICES, mContext)
                ) {
                    activity?.let { act ->
                    InterstitialAdsAdmob.showInterstitialAd(act) {
                        // Navigates by URI rather than by a generated action.
                        val uri = Uri.parse("https://receiving_files.com/data_receiving_list")
                        safeNavigateFromNavController(uri)
                    }
                    }
                } else {
                    activityResultLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.NEARBY_WIFI_DEVICES
                        )
                    )
                }
            } else {
                if (PermissionManager.checkForPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, mContext)
                    && PermissionManager.checkForPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, mContext)
                ) {
                    activity?.let { act ->
                    InterstitialAdsAdmob.showInterstitialAd(act) {
                    val uri = Uri.parse("https://receiving_files.com/data_receiving_list")
                    safeNavigateFromNavController(uri)
                    }
                    }
                } else {

                    activityResultLauncher.launch(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                }
            }
        }

        // Needs no network, GPS or permission; it only shows the interstitial and then navigates
        // by URI.
        fragmentOptionBinding?.cardLookup?.setOnClickListener {
            activity?.let { act ->
            InterstitialAdsAdmob.showInterstitialAd(act) {
                    val uri = Uri.parse("https://smart_switch/smart_switch_lookup_fragment")
                    safeNavigateFromNavController(uri)
            }
            }
        }
    }


    /**
     * The callback is always enabled, so it takes every back press while the view exists; before
     * isBack turns true a press is swallowed, so the user cannot leave during the waiting period.
     */
    fun backPress() {
        activity?.let {
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                if (isBack) {
                    showExitDialog()
                }
        }
        }
    }


    /**
     * check for the connection exists, if exists navigate to the files send or receive fragment
     * WIFi_direct connection info
     */
    private fun checkForWifiDirectConnection(isConn: (Boolean) -> Unit) {

        // When not connected, or connected without ACCESS_FINE_LOCATION, the result is false and
        // the click handlers are wired. When connected with it, isConn is never called.
        WifiDirect_Utils.checkIfDeviceIsConnected(manager, channel, mContext) {
            if (!it) {
                // WiFi Direct is not connected to any device
                isConn(false)
            } else {
                // WiFi Direct is connected to a device
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Group info is requested only when ACCESS_FINE_LOCATION is granted. Without
                    // it, nothing navigates and the cards are wired as when not connected.
                    manager.requestGroupInfo(channel) { group ->
                        group?.let {
                            // A null group skips both branches: nothing navigates and isConn is
                            // never called, so the cards stay unwired. A client (not group owner)
                            // goes to the send screen; the group owner goes to the receiving
                            // screen.
                            if (!it.isGroupOwner) {
                                // Navigates only while the fragment is attached; after detachment
                                // the group result is dropped.
                                activity?.let {
                                    val uri =
                                        Uri.parse("https://smart_switch/clientSendFileFragment")
                                    safeNavigateFromNavController(uri)
                                }
                            } else {
                                activity?.let {
                                    val uri =
                                        Uri.parse("https://smart_switch/serverReceivingFileFragment")
                                    safeNavigateFromNavController(uri)
                                }
                            }
                        }
                    }
                } else {
                    isConn(false)
                }
            }
        }
    }


    /**
     * Uses a non-null cast, unlike the safe cast in onViewCreated, so it throws if the host is not
     * MainActivity or the fragment is detached. It shows the toolbar, sets the title and swaps the
     * back icon.
     */
    private fun setUpToolbar(title: String) {
        (activity as MainActivity).binding?.let {
            it.layoutContentMain.layoutToolbar.cllToolbar.visibility = View.VISIBLE
            it.layoutContentMain.layoutToolbar.tvLabelSmartSwitchTitle.text = title
            it.layoutContentMain.layoutToolbar.ivBack.setImageDrawable(
                resources.getDrawable(R.drawable.ic_group_1, mContext.theme)
            )
        }
    }

    /**
     * Stops peer discovery before the binding is cleared; the empty lambda ignores the stop
     * result.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopDiscoveringWifiDirectPeer {}
        fragmentOptionBinding = null
    }

    private fun showExitDialog() {
        // A detached fragment gets a null dialog, and every later step is skipped.
        val dialog =activity?.let{Dialog(it)  }

        dialog?.setContentView(R.layout.exit_dialog)
        dialog?.setCancelable(false)
        val display = activity?.windowManager?.defaultDisplay
        dialog?.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparentColor)))

        // Stretches the dialog to the display's full pixel width; the height wraps content.
        if (activity != null && display != null)
        {
            val width = display.width
            dialog?.window?.setLayout(width,ViewGroup.LayoutParams.WRAP_CONTENT )
        }

        if (dialog != null) {
            dialog.show()
            val txtDisconnect = dialog.findViewById<TextView>(R.id.textDisconnect)
            val txtExitDesc = dialog.findViewById<TextView>(R.id.txtExitDesc)
            val txtNo = dialog.findViewById<TextView>(R.id.textNo)
            val progressBar = dialog.findViewById<ProgressBar>(R.id.progressBar)

            // txtDisconnect and txtNo become visible only in the load or failure callbacks, so
            // until the ad resolves their visibility is whatever the layout sets.
            val adNative = dialog.findViewById<AdmobView>(R.id.native_ad_view_container)
            val listener = object : AdmobView.ModernAdmobListener {
                override fun onAdClicked() {
                }

                override fun onAdClosed() {
                }

                // On failure the ad and progress bar are hidden and both buttons shown, so the
                // dialog can still be answered without an ad.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adNative.visibility =View.GONE
                    progressBar.visibility = View.GONE
                    txtDisconnect?.visibility = View.VISIBLE
                    txtNo?.visibility = View.VISIBLE
                }

                override fun onAdImpression() {

                }

                override fun onAdLoaded() {
                    adNative.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    txtDisconnect.visibility = View.VISIBLE
                    txtNo.visibility = View.VISIBLE
                }

                override fun onAdOpened() {
                }

            }
            activity?.let {
                // Starts the native ad load, shows the progress bar, and pushes the description
                // down by a 60-pixel top margin, since setMargins takes pixels.
                adNative.loadAd(it, "ca-app-pub-0000000000000000/0000000000", listener)
                progressBar.visibility = View.VISIBLE
                val lParams = txtExitDesc.layoutParams as ViewGroup.MarginLayoutParams
                lParams.setMargins(0,60, 0,0)
                txtExitDesc.layoutParams = lParams
            }

            // Only closes the dialog; the back callback stays registered, so the next back press
            // opens it again.
            txtNo.setOnClickListener {
                dialog.dismiss()
            }

            // Sends the task to the background and finishes the activity, then dismisses the
            // dialog so it does not outlive its window.
            txtDisconnect.setOnClickListener {
                activity?.moveTaskToBack(true)
                activity?.finish()
                dialog.dismiss()
            }
        }
    }
}
