/*
 * Lists the files that the shared view model holds as received apps, and installs one when the
 * user taps it. Once the view exists, a coroutine reads one value of the apps flow. It then shows
 * either the empty-state text or a list of file names. A tap goes through an interstitial ad
 * first, and only the ad's callback passes the file to the installer helper.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.ApplicationItemBinding
import com.example.smartswitchnewapp.databinding.FragmentDataReceivingAppBinding
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.DataReceivingFilesViewModel
import com.example.smartswitchnewapp.utils.ApplicationApkUtils
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DataReceivingAppsFragment : Hilt_DataReceivingAppsFragment() {

    /**
     * Set in onAttach, and used to build the adapter and to run the install call.
     */
    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    private var fragmentDataReceivingAppBinding: FragmentDataReceivingAppBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            FragmentDataReceivingAppBinding.inflate(layoutInflater, container, false)
        fragmentDataReceivingAppBinding = binding

        return binding.root
    }


    /**
     * Scoped to the data_receiving_graph back stack entry, so every fragment in that graph shares
     * this instance and its received lists.
     */
    private val viewModel: DataReceivingFilesViewModel by hiltNavGraphViewModels(R.id.data_receiving_graph)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // first() takes only the current value, so later emissions of the flow never refresh
            // this screen.
            val data = viewModel.appsFlowListData.flowOn(Dispatchers.Default).first()
            // A null or empty list shows the empty message and makes the list invisible, so the
            // list keeps its layout space.
            if (data.isNullOrEmpty()) {
                fragmentDataReceivingAppBinding?.apply {
                    tvNoDataFound.visibility = View.VISIBLE
                    dataRvAudio.visibility = View.INVISIBLE
                }
            } else {
                fragmentDataReceivingAppBinding?.apply {
                    dataRvAudio.apply {
                        adapter = DataReceivingAppAdapter(data, mContext) {
                            // it is the tapped File, and its absolute form is what gets handed to
                            // the installer.
                            mContext.let { it1 ->
                                ApplicationApkUtils.installApplication(it1, it.absoluteFile)
                            }
                        }

                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Released here because the view is gone while the fragment may live on; the ?. calls
        // above skip the UI work if the coroutine resumes after this.
        fragmentDataReceivingAppBinding = null
        super.onDestroyView()
    }

    inner class DataReceivingAppAdapter(
        var listOfData: List<File>,
        var context: Context,
        val onCLick: (File) -> Unit,

        ) :
        RecyclerView.Adapter<DataReceivingAppAdapter.MyHolder>() {
        inner class MyHolder(var view: ApplicationItemBinding) : RecyclerView.ViewHolder(view.root)


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataReceivingAppAdapter.MyHolder {
            return MyHolder(
                ApplicationItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return listOfData.size

        }

        override fun getItemViewType(position: Int): Int {
            // Every position counts as its own view type, so RecyclerView never reuses one row's
            // holder for another row.
            return position
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            val fil = listOfData[holder.adapterPosition]
            holder.view.tvLabelItemAppName.text = fil.name
            // The check mark is hidden on every row.
            holder.view.ivCheck.visibility = View.INVISIBLE
            holder.itemView.setOnClickListener {
                activity?.let {
                    // Installing happens only when the ad helper invokes this lambda, and with no
                    // attached activity a tap does nothing.
                    InterstitialAdsAdmob.showInterstitialAd(it) {

                        onCLick(fil)
                    }
                }
            }

        }
    }


}
