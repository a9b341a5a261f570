/*
 * Shows the progress of a file send by binding to a local file service and watching its sender
 * state flow. onCreateView starts the bind, and onServiceConnected then stores the service, starts
 * observe and sets up the toolbar again, so both collectors can reach the flow. While
 * transferring, the percentage text and progress bar are updated. On failure or completion this
 * screen is popped and replaced by a result screen reached by deep link, and on failure the
 * toolbar back arrow leads to the client send screen. onDestroyView drops the view binding and
 * unbinds from the service.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.transfering_screen

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentTransferFileBinding
import com.example.smartswitchnewapp.service.FileServiceForDataSharing
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.enam.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransferFileFragment : Fragment() {
    /**
     * Set in onAttach; onDestroyView unbinds through this context.
     */
    lateinit var mContext: Context
    /**
     * Null until the service connects and again after it disconnects, so every read goes through a
     * safe call.
     */
    private var mService: FileServiceForDataSharing? = null
    private var bound: Boolean = false
    private var fragmentTransferFileBinding: FragmentTransferFileBinding? = null

    /** Defines callbacks for service binding, passed to bindService()  */
    private val connection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName,
                                        service: IBinder) {
            // Cast the IBinder and get the service instance
            val binder = service as FileServiceForDataSharing.LocalBinder
            // Kept so that setUpToolbar and observe can reach the service's stateForSender flow.
            mService = binder.getService()
            activity?.let {
                // Runs in the view lifecycle scope, so collection stops when the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    observe(it)
                }
                // Runs the toolbar setup again, because the toolbar collector started in
                // onViewCreated returned early while mService was still null.
                setUpToolbar(resources.getString(R.string.transfer_file))
            }
            bound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mService = null
            bound = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentTransferFileBinding =
            FragmentTransferFileBinding.inflate(layoutInflater, container, false)
        // The bind starts here, so the connection callback normally arrives after onViewCreated
        // has already run.
        activity?.let { bindTransferService(it) }
        return fragmentTransferFileBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = resources.getString(R.string.transfer_file)
        setUpToolbar(title)
        onBack()
    }

    private fun setUpToolbar(title: String) {
        // The host activity must be MainActivity, or this cast throws.
        val binding = (activity as MainActivity).binding
        binding?.let { activityMainBinding ->
            activityMainBinding.layoutContentMain.layoutToolbar.tvLabelSmartSwitchTitle.text = title
            activityMainBinding.layoutContentMain.layoutToolbar.ivBack.setImageResource(R.drawable.ic_back_arrow)
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // Binding is asynchronous. If the service has not connected yet, this returns;
                // onServiceConnected sets the toolbar up again to watch the state.
                val stateForSender = mService?.stateForSender ?: return@launch
                // Each emission rewires the toolbar back arrow, and only the failed state gives it
                // an action.
                stateForSender.collect {
                    when (it.status) {
                        State.State_TransferFailed -> {

                            activityMainBinding.layoutContentMain.layoutToolbar.ivBack.setOnClickListener {
                                findNavController().navigate(
                                    Uri.parse(
                                        "https://smart_switch/clientSendFileFragment"
                                    )
                                )
                                // Closes the service's socket after navigating away from the
                                // failed transfer.
                                mService?.socket?.close()

                            }
                        }

                        else -> {
                            // An empty listener replaces any earlier failure listener, so in other
                            // states the back arrow does nothing.
                            activityMainBinding.layoutContentMain.layoutToolbar.ivBack.setOnClickListener {

                            }

                        }
                    }

                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTransferFileBinding = null
        // Pairs with the bind in onCreateView, so each recreated view binds once and unbinds once.
        mContext.unbindService(connection)
    }

    fun observe(
        context: Context
    ) {
        viewLifecycleOwner.lifecycleScope.launch {


            val stateForSender = mService?.stateForSender ?: return@launch
            stateForSender.collect {
                activity?.let { context ->
                    InterstitialAdsAdmob.showInterstitialAd(context) {

                        when (it.status) {
                            State.State_Transferring -> {
                                fragmentTransferFileBinding?.tvPercentSendingFile?.text =
                                    "${it.percentage}%"
                                fragmentTransferFileBinding?.customBar?.progress = it.percentage

                            }
                            State.State_TransferFailed -> {
                                // The pop comes first, so the result screen replaces this screen
                                // in the back stack instead of stacking on top of it.
                                findNavController().popBackStack()
                                findNavController().navigate(
                                    Uri.parse(
                                        "https://sending_files.com/transfer_file_failed?isTransfer_failed=true"
                                    )
                                )
                                // Resets the status of the current state object in place to
                                // State_TransferingInitial once the failure has been handled.
                                mService?.stateForSender?.value?.status =
                                    State.State_TransferingInitial
                            }
                            State.State_TransferCompleted -> {
                                findNavController().popBackStack()
                                findNavController().navigate(
                                    Uri.parse(
                                        "https://sending_files.com/transfer_file_complete?isTransferScreen=true"
                                    )
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }

            }
        }
    }

    private fun bindTransferService(context: Context) {
        // BIND_AUTO_CREATE creates the service if it is not already running for as long as the
        // binding lasts.
        Intent(context, FileServiceForDataSharing::class.java).also { intent ->
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    fun onBack() {
        // The callback is added disabled and without a lifecycle owner, so it does not intercept
        // back presses.
        activity?.onBackPressedDispatcher?.addCallback(null, false) {

        }
    }


}
