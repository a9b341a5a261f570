/*
 * Shows the finish screen after a Wi-Fi Direct transfer, worded for the sender or the receiver
 * according to the isTransferScreen navigation argument. onViewCreated sets the label and toolbar,
 * and routes the finish button, system back and toolbar back to onBack. It also starts a timer
 * that checks the connection every second and leaves the screen when the peer is gone. The finish
 * button hands the ad helper a callback that sends a local completion broadcast and then leaves.
 * onBack and onDestroyView both cancel the timer, so polling stops once the screen is left.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.transfering_screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentFileCompleteBinding
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.enam.ACTION
import com.example.smartswitchnewapp.utils.wifi_direct_utils.WifiDirect_Utils
import com.example.smartswitchnewapp.utils.wifi_direct_utils.manager.ManagerWifiDirect

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransferFileCompleteFragment : ManagerWifiDirect() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through safe calls.
     */
    private var fragmentFileCompleteBinding: FragmentFileCompleteBinding? = null

    /**
     * Captured in onAttach because the connection check inside the timer task needs a Context.
     */
    private lateinit var mContext: Context
    /**
     * isTransferScreen true means sender wording and a return to the send screen, false means
     * receiver wording and a return to the receive screen.
     */
    private val args: TransferFileCompleteFragmentArgs by navArgs()


    override fun onAttach(context:Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentFileCompleteBinding =
            FragmentFileCompleteBinding.inflate(layoutInflater, container, false)
        return fragmentFileCompleteBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (args.isTransferScreen) {
            fragmentFileCompleteBinding?.tvFileLabel?.setText(resources.getString(R.string.file_successfully_transfer))
            val labelText = resources.getString(R.string.transfering_complete)
            setUpToolbar(labelText)
        } else {
            val labelText = resources.getString(R.string.receiving_complete)
            setUpToolbar(labelText)
            fragmentFileCompleteBinding?.tvFileLabel?.setText(resources.getString(R.string.file_successfully_receive))
        }

        fragmentFileCompleteBinding?.btnFinish?.setOnClickListener {

            activity?.let {
                // The broadcast and navigation run only inside the callback given to the ad
                // helper, so they happen whenever that helper calls it.
                InterstitialAdsAdmob.showInterstitialAd(it) {
                    sendCompletionBroadcast()
                    onBack()
                }
            }
        }

        //back button press

        activity?.let {
            // Bound to viewLifecycleOwner so the callback is removed with the view and is not
            // stacked when the view is re-created.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner){
                onBack()
            }
        }


        // check if client or server is still connected, go back otherwise
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own thread. manager and channel come from ManagerWifiDirect,
                // and a false result means the connection is lost, so the screen leaves.
                WifiDirect_Utils.checkIfDeviceIsConnected(manager, channel, mContext) {
                    if (!it) {
                        onBack()
                    }
                }
            }
        }
        // Each view gets its own timer, since onDestroyView cancels the previous one.
        timer.cancel()
        timer = Timer()
        try {
            // Connection is checked every 1000 ms, starting 1000 ms after the view is created.
            timer.scheduleAtFixedRate(task, 1000, 1000)
        } catch (e: Exception) {
            // If scheduling throws, the error is only printed and no connection polling happens
            // for this view.
            e.printStackTrace()
        }

    }

    /**
     * Replaced for each view in onViewCreated and cancelled in onDestroyView.
     */
    var timer = Timer()
    /**
     * Writes into the host activity's shared toolbar, and the cast requires the host to be
     * MainActivity.
     */
    private fun setUpToolbar(text: String) {

        (activity as MainActivity).binding?.let {
            it.layoutContentMain.layoutToolbar.tvLabelSmartSwitchTitle.text = text
            it.layoutContentMain.layoutToolbar.ivBack.setImageResource(R.drawable.ic_back_arrow)

            // The click listener is set from a coroutine scoped to the view lifecycle, on the main
            // dispatcher.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                it.layoutContentMain.layoutToolbar.ivBack.setOnClickListener {
                    onBack()
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy and stops polls that could otherwise call onBack
        // with no view.
        fragmentFileCompleteBinding = null
        timer.cancel()
    }


    /**
     * Pops this screen and then opens the send or receive screen by deep-link URI. For example,
     * isTransferScreen true leads to the client send-file screen. Cancelling the timer afterwards
     * keeps later polls from navigating again.
     */
    private fun onBack() {
        if (args.isTransferScreen) {
            findNavController().popBackStack()
            findNavController().navigate("https://smart_switch/clientSendFileFragment".toUri())

        } else {
            findNavController().popBackStack()
            findNavController().navigate("https://smart_switch/serverReceivingFileFragment".toUri())
        }
        timer.cancel()
    }


    private fun sendCompletionBroadcast() {
        // Delivered through LocalBroadcastManager, so only receivers in this app process get it,
        // and nothing is sent while the fragment has no activity.
        val intent = Intent(ACTION.COMPLETION.value)
        activity?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }


}
