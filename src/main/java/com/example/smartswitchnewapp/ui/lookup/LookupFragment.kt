/*
 * Takes a phone number made of the country picker's code plus the typed digits, checks for a
 * network and asks `LookupViewModel` to look it up on the IO dispatcher. Results come back only
 * through the view model's `response` and `isError` LiveData, observed in `setupObservers`. The
 * Search and Send buttons share that path and differ only in `isSendToWhatsApp`, which the
 * response observer reads. That flag decides between navigating to the result screen and showing a
 * WhatsApp confirmation dialog. An interstitial ad is shown before each outcome, and a new one is
 * loaded two seconds after a successful lookup.
 */
package com.example.smartswitchnewapp.ui.lookup

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentLookupBinding
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.extension.safeNavigateFromNavController
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LookupFragment : Hilt_LookupFragment() {
    /**
     * Assigned in `onCreateView`; the listeners and observers read it, and they only exist after
     * the view is created.
     */
    lateinit var binding: FragmentLookupBinding
    val viewModel: LookupViewModel by viewModels()
    /**
     * Set to false by Search and to true by Send before each lookup; whichever button was pressed
     * last decides what a later response does.
     */
    internal var isSendToWhatsApp=false
    lateinit var mContext:Context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext=context
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         // Inflates with the fragment's own `layoutInflater` rather than the `inflater` parameter,
         // and does not attach to the container.
         binding = FragmentLookupBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered after the listeners but before any lookup can finish, so no
        // result is missed.
        val label = getString(R.string.lookup_str)
        setUpToolbar(label)
        setupUI()
        setupObservers()
    }

    private fun setUpToolbar(label:String) {
        // The cast throws if the host activity is not `MainActivity`; a null `binding` there skips
        // the toolbar setup.
        val mainActivity = activity as MainActivity
        mainActivity.binding?.apply {
            layoutContentMain.layoutToolbar.apply {
                tvLabelSmartSwitchTitle.text = label
                ivBack.setImageResource(R.drawable.ic_back_arrow)
                ivBack.setOnClickListener {

                  // Navigates forward by deep link instead of popping the back stack.
                  findNavController().navigate("https://smart_switch/sendScreenAndReceivingScreen".toUri())
                }
            }
        }

    }
    private fun setupUI(){
        binding.apply {
            btnSearch.setOnClickListener {
                // Checked on each tap; without a network only the snackbar below appears and no
                // lookup starts.
                val isInternetAvailable = isInternetAvailable(requireActivity())
                if(isInternetAvailable) {
                    isSendToWhatsApp=false
                    lifecycleScope.launch {
                        // Example: picker code "+1" and field text "5551234" give "+15551234";
                        // only the code is trimmed, the typed text is appended as entered.
                        var countryCode=binding.ccp.selectedCountryCodeWithPlus.trim().toString()
                        // An empty field shows the interstitial first, then the snackbar 200 ms
                        // after the ad callback.
                        if(etContact.text.toString().isNotEmpty()){
                            binding.cllWaiting.visibility = View.VISIBLE
                            val contactNumber=countryCode+etContact.text
                            // The lookup runs off the main thread. Its outcome arrives through
                            // `response` or `isError`, observed in `setupObservers`.
                            withContext(Dispatchers.IO){
                                viewModel.invoke(contactNumber)
                            }
                        }else{
                            activity?.let {
                                InterstitialAdsAdmob.showInterstitialAd(it) {
                                    lifecycleScope.launch {
                                        delay(200)
                                        Snackbar.make(
                                            binding.clMain,
                                            getString(R.string.number_cant_be_empty),
                                            1000

                                        ).show()
                                    }
                                }
                            }
                        }

                    }
                }else{
                    Snackbar.make(binding.clMain,getString(R.string.no_internet),1000).show()
                }
            }
            btnSend.setOnClickListener {
                val isInternetAvailable = isInternetAvailable(requireActivity())
                if(isInternetAvailable) {
                    isSendToWhatsApp=true
                    activity?.let {
                        lifecycleScope.launch {
                            // Send waits 500 ms before reading the field, so the number is taken
                            // after that pause, not at the tap.
                            delay(500)
                            if(etContact.text.toString().isNotEmpty()){
                                var countryCode=binding.ccp.selectedCountryCodeWithPlus.trim().toString()
                                binding.cllWaiting.visibility = View.VISIBLE
                                val contactNumber=countryCode+etContact.text
                                withContext(Dispatchers.IO){
                                    viewModel.invoke(contactNumber)
                                }
                            }else{
                                Snackbar.make(binding.clMain,getString(R.string.number_cant_be_empty),1000).show()
                            }

                        }

                    }
                }else{
                    Snackbar.make(binding.clMain,getString(R.string.no_internet),1000).show()
                }
            }
        }
    }
    /**
     * The number is rebuilt from the current field text when OK is pressed, so edits made after
     * the lookup change which chat opens.
     */
    internal fun openDialog() {
        var countryCode=binding.ccp.selectedCountryCodeWithPlus.trim().toString()
        // With no context the builder is null, and every later call is skipped so no dialog
        // appears.
        val builder = context?.let { AlertDialog.Builder(it) }
        builder?.setTitle(R.string.app_name)
        builder?.setIcon(R.mipmap.ic_launcher)
        builder?.setMessage(R.string.are_you_sure_you_want_to_open_in_whatsapp)
            ?.setCancelable(false)
            ?.setPositiveButton(getString(R.string.ok)) { dialog, id ->
                val contactNumber=countryCode+binding.etContact.text
                val url = "https://api.whatsapp.com/send?phone=${contactNumber}"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                // Throws ActivityNotFoundException if no app on the device handles the VIEW intent
                // for this URL.
                startActivity(i)

            }
            ?.setNegativeButton(
                R.string.cancel
            ) { dialog, id ->
                dialog.cancel()
            }

        val alert = builder?.create()
        alert?.show()
    }
    private fun setupObservers(){
        // Every emission hides the waiting overlay, including the null written below, which does
        // nothing else.
        viewModel.response.observe(viewLifecycleOwner){response->
            binding.cllWaiting.visibility=View.GONE
            response?.let {
                // Only a "SUCCESS" status with non-empty data goes on; any other response just
                // hides the overlay with no message.
                if(it.responseStatus=="SUCCESS"){
                    it.responseData?.let {
                        if(it.isNotEmpty()){
                            activity?.let {
                                InterstitialAdsAdmob.showInterstitialAd(it) {
                                    if (isSendToWhatsApp) {
                                        lifecycleScope.launch {
                                            delay(500)
                                            // Runs 500 ms after the ad closes, using the number
                                            // currently in the field.
                                            openDialog()
                                        }

                                    } else {
                                        val gson = Gson()
                                        // The whole response is serialized, and `Uri.encode`
                                        // escapes it so the JSON stays in the single `result`
                                        // query value.
                                        val json = gson.toJson(response)
                                        safeNavigateFromNavController(
                                            "https://smart_switch/lookup_result?result=${Uri.encode(json)}".toUri()
                                        )
                                        // Cleared because LiveData replays its last value to a new
                                        // observer, and the recreated view would otherwise
                                        // navigate again on return.
                                        viewModel.response.value = null
                                    }
                                    lifecycleScope.launch {
                                        // `activity` is checked again after the two-second wait
                                        // because the fragment may have detached by then.
                                        delay(2000)
                                        activity?.let { InterstitialAdsAdmob.loadAd(it) }
                                    }

                                }
                            }

                        }
                    }
                }
            }

        }
        viewModel.isError.observe(viewLifecycleOwner){result->
            binding.cllWaiting.visibility=View.GONE
            // An empty string only hides the overlay; any non-empty value shows the ad and then
            // the "no data" snackbar.
            if(result.isNotEmpty()){
                activity?.let {
                    InterstitialAdsAdmob.showInterstitialAd(it) {
                        lifecycleScope.launch {
                            delay(200)
                            Snackbar.make(
                                binding.clMain,
                                getString(R.string.no_data_found),
                                1000

                            ).show()
                        }
                    }
                }

            }

        }
    }
    /**
     * Returns true only when the active network has a Wi-Fi, cellular or Ethernet transport; other
     * transports return false. Neither branch checks that the network actually reaches the
     * internet.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            // This path runs only below M, where `activeNetwork` does not exist and
            // `activeNetworkInfo` is the available check.
            @Suppress("DEPRECATION")
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork != null && activeNetwork.isConnected
        }
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
