/*
 * Shows how many images, videos, audio files, contacts, apps and (below Android 11) documents are
 * available. Tapping a category shows an interstitial ad and then deep-links to the send-selection
 * screen for that category. The counts come from an activity-scoped MenuListViewModel.
 * onViewCreated shows a waiting dialog and observes resultDone; an emission fills the counts,
 * makes the cards clickable and dismisses the dialog. A Timer polls the Wi-Fi Direct connection
 * every second and leaves the screen when the peer drops. onDestroyView clears the binding and
 * cancels the timer.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentMenuListDataSelectBinding
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.alert_dialog.AlertDialogManager
import com.example.smartswitchnewapp.utils.enam.CheckFilesFragment
import com.example.smartswitchnewapp.utils.extension.safeNavigateFromNavController
import com.example.smartswitchnewapp.utils.wifi_direct_utils.WifiDirect_Utils
import com.example.smartswitchnewapp.utils.wifi_direct_utils.manager.ManagerWifiDirect
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * manager, channel and checkRequestInfoConnected are not declared here; they are inherited through
 * ManagerWifiDirect.
 */
class MenuListDataSelectFragment : ManagerWifiDirect() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so code that runs later uses safe calls and
     * does nothing once the view is gone.
     */
    var fragmentMenuListDataSelectBinding: FragmentMenuListDataSelectBinding? = null
    /**
     * Assigned in onAttach; the toasts, the lazy waiting dialog and the connection check all read
     * it, so reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Scoped to the activity, so the loaded lists are shared with other fragments of the same
     * activity and survive navigating to the selection screen and back.
     */
    val viewModel: MenuListViewModel by activityViewModels()
    /**
     * Replaced with a new Timer on every onViewCreated and cancelled in onDestroyView.
     */
    private var timer = Timer()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentMenuListDataSelectBinding =
            FragmentMenuListDataSelectBinding.inflate(layoutInflater, container, false)
        // The non-null assertion holds because the binding was assigned on the line above.
        return fragmentMenuListDataSelectBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(resources.getString(R.string.smart_switch))
        // The dialog is one lazy instance per fragment, so it may already be showing; the check
        // avoids calling show on it twice.
        if (!waitingDialog.isShowing) {
            waitingDialog.show()
        }
        // On API 30 and above the documents card is hidden, and the observer below also skips the
        // documents count there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fragmentMenuListDataSelectBinding?.cardDocuments?.visibility = View.GONE
        } else {
            fragmentMenuListDataSelectBinding?.cardDocuments?.visibility = View.VISIBLE
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {

            // The observer is tied to viewLifecycleOwner, so it stops at onDestroyView; if
            // resultDone already holds a value, it runs at once on a recreated view. Only the
            // value 1 fills the counts, for example 3 images gives "3 item". Any emitted value
            // still enables the cards and closes the dialog.
            viewModel.resultDone.observe(viewLifecycleOwner) {
                if (it == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        fragmentMenuListDataSelectBinding.let { it ->
                            it?.tvLabelItemImagesSize?.text = "${viewModel.imageList.size} item"
                            it?.tvLabelItemVideosSize?.text = "${viewModel.videoList.size} item"
                            it?.tvLabelItemAudioSize?.text = "${viewModel.audioList.size} item"
                            it?.tvLabelItemContactSize?.text = "${viewModel.contactList.size} item"
                            it?.tvLabelItemAppSize?.text = "${viewModel.applist.size} item"
                        }
                    } else {
                        fragmentMenuListDataSelectBinding.let { it ->
                            it?.tvLabelItemImagesSize?.text = "${viewModel.imageList.size} item"
                            it?.tvLabelItemDocumentsSize?.text = "${viewModel.fileList.size} item"
                            it?.tvLabelItemVideosSize?.text = "${viewModel.videoList.size} item"
                            it?.tvLabelItemAudioSize?.text = "${viewModel.audioList.size} item"
                            it?.tvLabelItemContactSize?.text = "${viewModel.contactList.size} item"
                            it?.tvLabelItemAppSize?.text = "${viewModel.applist.size} item"
                        }
                    }
                }

                // The cards become clickable only after the first emission.
                fragmentMenuListDataSelectBinding?.apply {
                    cardDocuments.isClickable = true
                    cardVideo.isClickable = true
                    cardImage.isClickable = true
                    cardContact.isClickable = true
                    cardAudio.isClickable = true
                    cardApplication.isClickable = true
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000L)
                }
                // The dialog closes only if it is currently showing, so repeat emissions are
                // harmless.
                if (waitingDialog.isShowing) {
                    waitingDialog.dismiss()
                }
            }
        }
        // Each card follows the same path. A non-empty list shows the interstitial, and its
        // callback navigates with the category passed as the type query parameter. An empty list
        // shows the no_list_found toast instead.
        fragmentMenuListDataSelectBinding?.apply {
            // Document List
            cardDocuments.setOnClickListener {
                if (viewModel.fileList.size > 0) {
                    activity?.let {
                        InterstitialAdsAdmob.showInterstitialAd(it) {
                            // The two literals join into one URI string before the category value
                            // is appended as the query.
                            val uri = "https://smart_switch/select_sendscreendata" +
                                    ".com?type=${CheckFilesFragment.DOCUMENT.value}"
                            safeNavigateFromNavController(Uri.parse(uri))
                        }
                    }
                } else {
                    Toast.makeText(mContext, resources.getString(R.string.no_list_found), Toast.LENGTH_SHORT)
                        .show()
                }

            }
            // Application List
            cardApplication.setOnClickListener {
                if (viewModel.applist.size > 0) {
                    activity?.let {
                        InterstitialAdsAdmob.showInterstitialAd(it) {
                            val uri = "https://smart_switch/select_sendscreendata" +
                                    ".com?type=${CheckFilesFragment.APPLICATION.value}"
                            safeNavigateFromNavController(Uri.parse(uri))
                        }
                    }
                } else {
                    Toast.makeText(mContext, resources.getString(R.string.no_list_found), Toast.LENGTH_SHORT)
                        .show()
                }

            }
            // Audio List
            cardAudio.setOnClickListener {
                if (viewModel.audioList.size > 0) {
                    activity?.let {
                        InterstitialAdsAdmob.showInterstitialAd(it) {
                            val uri = "https://smart_switch/select_sendscreendata" +
                                    ".com?type=${CheckFilesFragment.AUDIO.value}"
                            safeNavigateFromNavController(Uri.parse(uri))
                        }
                    }
                } else {
                    Toast.makeText(mContext, resources.getString(R.string.no_list_found), Toast.LENGTH_SHORT)
                        .show()
                }

            }
            // Contact List
            cardContact.setOnClickListener {
                if (viewModel.contactList.size > 0) {
                    activity?.let {
                        InterstitialAdsAdmob.showInterstitialAd(it) {
                            val uri = "https://smart_switch/select_sendscreendata" +
                                    ".com?type=${CheckFilesFragment.CONTACT.value}"
                            safeNavigateFromNavController(Uri.parse(uri))
                        }
                    }
                } else {
                    Toast.makeText(mContext, resources.getString(R.string.no_list_found), Toast.LENGTH_SHORT)
                        .show()
                }

            }
            // Image List
            cardImage.setOnClickListener {
                // Unlike the other cards, this one navigates without checking the size of
                // imageList.
                activity?.let { it1 ->
                    InterstitialAdsAdmob.showInterstitialAd(it1) {
                        val uri = "https://smart_switch/select_sendscreendata" +
                                ".com?type=${CheckFilesFragment.IMAGE.value}"
                        safeNavigateFromNavController(Uri.parse(uri))
                    }
                }

            }
            // Video List
            cardVideo.setOnClickListener {
                if (viewModel.videoList.size > 0) {
                    activity?.let {
                        InterstitialAdsAdmob.showInterstitialAd(it) {
                            val uri = "https://smart_switch/select_sendscreendata" +
                                    ".com?type=${CheckFilesFragment.VIDEO.value}"
                            safeNavigateFromNavController(Uri.parse(uri))
                        }
                    }
                } else {
                    Toast.makeText(mContext, resources.getString(R.string.no_list_found), Toast.LENGTH_SHORT)
                        .show()
                }

            }

        }

        // Leaves the screen once the Wi-Fi Direct peer is no longer connected
        val timerTask = object : TimerTask() {
            // Runs on the Timer's thread on every tick; a false result from
            // checkIfDeviceIsConnected pops this screen off the back stack.
            override fun run() {
                WifiDirect_Utils.checkIfDeviceIsConnected(manager, channel, mContext) {
                    if (!it) {
                        findNavController().popBackStack()
                    }
                }
            }
        }
        // Any exception from cancelling or scheduling is printed, and the screen then has no
        // connection polling.
        try {
            // The first connection check runs 1000 ms after the view is created, then every 1000
            // ms. The timer is cancelled in onDestroyView, and a cancelled Timer cannot be
            // scheduled again, so each view gets a new one.
            timer.cancel()
            timer = Timer()
            timer.scheduleAtFixedRate(timerTask, 1000, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpToolbar(screenName: String) {
        // The cast requires the host activity to be MainActivity; with any other host it throws
        // ClassCastException.
        val parentActivity = activity as MainActivity
        parentActivity.binding?.apply {
            // The title and the back arrow live in the activity's shared toolbar, so each screen
            // that uses this toolbar resets them for itself.
            layoutContentMain.layoutToolbar.tvLabelSmartSwitchTitle.text = screenName
            layoutContentMain.layoutToolbar.ivBack.setImageResource(R.drawable.ic_back_arrow)
            layoutContentMain.layoutToolbar.ivBack.setOnClickListener {
                // The back arrow pops the back stack in the same way as a lost connection does.
                findNavController().popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The check runs again on every resume; its callback is empty, so this screen does not act
        // on the result.
        checkRequestInfoConnected(mContext) { }
    }

    override fun onDestroyView() {
        // Clearing the binding first makes the observer and click handlers find null if they run
        // late. Cancelling the timer stops polls that could pop the back stack after the view is
        // gone.
        fragmentMenuListDataSelectBinding = null
        timer.cancel()
        super.onDestroyView()
    }

    /**
     * The dialog is built on first use, which is in onViewCreated after onAttach has set mContext,
     * and the same instance is reused by every view of this fragment.
     */
    private val waitingDialog: AlertDialog by lazy {
        AlertDialogManager.makeWaitAlertDialog(mContext)
    }
}
