/*
 * Shows the result of a phone lookup that arrives as a JSON string navigation argument, parsed
 * with Gson into LookupResponse to fill the name, country code and number views, with empty text
 * for null fields. It also takes over the host MainActivity toolbar, setting the title and a back
 * arrow that navigates by deep link. The search button and the system back press both return by
 * popping the back stack, the button only after the interstitial ad callback runs.
 */
package com.example.smartswitchnewapp.ui.lookup

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.data.models.LookupResponse
import com.example.smartswitchnewapp.databinding.FragmentLookupResultBinding
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.extension.safeNavigateFromNavController
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LookupResultFragment : Hilt_LookupResultFragment() {
    private val viewModel: LookupViewModel by viewModels()
    private val args: LookupResultFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    lateinit var binding: FragmentLookupResultBinding
    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentLookupResultBinding.inflate(layoutInflater, container, false)

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val result = args.result
        // The argument carries the lookup response serialized as JSON, and Gson rebuilds the
        // LookupResponse from it here.
        val response = Gson().fromJson(result, LookupResponse::class.java)

        // Set the lookup title in the activity toolbar
        val label = getString(R.string.lookup_str)
        setUpToolbar(label)
        setupObservers()
        binding.tvName.text = response.responseData?.name ?: ""
        binding.tvCountryCode.text =response?.responseData?.code ?: ""
        binding.tvNumber.text = response?.responseData?.phone ?: ""

        binding.btnSearch.setOnClickListener {
            activity?.let { activity ->
                InterstitialAdsAdmob.showInterstitialAd(activity){
                    findNavController().popBackStack()
                }
            }
        }

        backPress()
    }
    private fun setUpToolbar(label: String) {
        // The cast assumes the host is MainActivity, so any other host activity throws
        // ClassCastException here.
        val mainActivity = activity as MainActivity
        mainActivity.binding?.let { mainBinding ->
            val toolbar = mainBinding.layoutContentMain.layoutToolbar
            toolbar.tvLabelSmartSwitchTitle.text =label
            toolbar.ivBack.setImageResource(R.drawable.ic_back_arrow)
            toolbar.ivBack.setOnClickListener {
                // The toolbar arrow reaches the lookup screen through this deep link instead of
                // popping the back stack.
                val deepLinkUrl = "https://smart_switch/smart_switch_lookup_fragment"
                safeNavigateFromNavController(Uri.parse(deepLinkUrl))
            }
        }
    }

    private fun setupObservers() {
        viewModel.response.observe(viewLifecycleOwner){
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    private fun backPress() {
        activity?.let {
            // Registering with viewLifecycleOwner removes the callback when this view is
            // destroyed, so it handles back presses only while this screen is shown.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                Log.e("back", "pressed: lookup")
                findNavController().popBackStack()
            }
        }
    }

}
