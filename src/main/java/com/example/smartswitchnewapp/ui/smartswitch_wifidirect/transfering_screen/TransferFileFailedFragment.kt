/*
 * Shows the failed-transfer screen and sends the user back to a transfer screen when they press
 * Finish or tap the toolbar back arrow. The navigation argument isTransferFailed picks the target:
 * true leads to the client send-file screen, false to the server receiving-file screen.
 * onViewCreated sets the host toolbar's title and back arrow, registers a back-press callback and
 * wires the Finish button. Each route pops this fragment and then navigates by deep link. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.transfering_screen

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentFileFailedBinding
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransferFileFailedFragment : Fragment() {
    /**
     * Nullable so it can be cleared in onDestroyView, and the handlers reach it through safe
     * calls.
     */
    private var fragmentFileFailedBinding: FragmentFileFailedBinding? = null
    private var mContext: Context? = null
    private val args: TransferFileFailedFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFileFailedBinding.inflate(layoutInflater, container, false)
        fragmentFileFailedBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = resources.getString(R.string.file_failed)
        setUpToolbar(title)
        onBack()
        initEventHandler()
    }

    private fun initEventHandler(){
        fragmentFileFailedBinding?.btnFinish?.setOnClickListener {
            activity?.let {
                // Navigation happens inside the ad callback, so the screen changes only when
                // showInterstitialAd invokes it.
                InterstitialAdsAdmob.showInterstitialAd(it) {
                    if (args.isTransferFailed) {
                        // Popping first takes this failed screen off the back stack, so going back
                        // from the target screen does not return here.
                        findNavController().popBackStack()
                        findNavController().navigate(Uri.parse("https://smart_switch/clientSendFileFragment"))
                    } else {
                        findNavController().popBackStack()
                        findNavController().navigate(Uri.parse("https://smart_switch/serverReceivingFileFragment"))
                    }
                }
            }
        }
    }

    private fun setUpToolbar(title: String) {

        (activity as MainActivity).binding?.let { mainBinding ->
            mainBinding.layoutContentMain.layoutToolbar.tvLabelSmartSwitchTitle.text = title
            mainBinding.layoutContentMain.layoutToolbar.ivBack.setImageResource(R.drawable.ic_back_arrow)

            // The listener is set in a coroutine tied to the view lifecycle, so it is never
            // attached if the view is destroyed before the coroutine runs.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                mainBinding.layoutContentMain.layoutToolbar.ivBack.setOnClickListener {
                    if (args.isTransferFailed) {
                        findNavController().popBackStack()
                        findNavController().navigate(Uri.parse("https://smart_switch/clientSendFileFragment"))
                    } else {
                        findNavController().popBackStack()
                        findNavController().navigate(Uri.parse("https://smart_switch/serverReceivingFileFragment"))
                    }
                }
            }
        }
    }

    private fun onBack(){
        // Because it is tied to viewLifecycleOwner, the callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, false) {
            if (args.isTransferFailed) {
                findNavController().popBackStack()
                findNavController().navigate(Uri.parse("https://smart_switch/clientSendFileFragment"))
            } else {
                findNavController().popBackStack()
                findNavController().navigate(Uri.parse("https://smart_switch/serverReceivingFileFragment"))
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the binding keeps the fragment from holding on to the destroyed view hierarchy.
        fragmentFileFailedBinding=null
        super.onDestroyView()
    }
}
