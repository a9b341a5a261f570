/*
 * Shows the received audio files as a list. Once the view exists, it reads the first list emitted
 * by a view model shared across the data_receiving_graph navigation graph. It then either reveals
 * a "no data" text or hands the files to an inner RecyclerView adapter that renders each file's
 * name. The binding exists only between onCreateView and onDestroyView, so view code reaches it
 * through the nullable reference.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.AudioItemBinding
import com.example.smartswitchnewapp.databinding.FragmentDataReceivingAudioBinding
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.DataReceivingFilesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DataReceivingAudioFragment : Hilt_DataReceivingAudioFragment() {

    lateinit var mContext: Context
    /**
     * Scoped to the navigation graph, so fragments inside that graph share one instance and its
     * flows.
     */
    private val viewModel: DataReceivingFilesViewModel by hiltNavGraphViewModels(R.id.data_receiving_graph)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Nullable because it is set in onCreateView and cleared in onDestroyView.
     */
    private var fragmentDataReceivingAudioBinding: FragmentDataReceivingAudioBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        fragmentDataReceivingAudioBinding =
            FragmentDataReceivingAudioBinding.inflate(layoutInflater, container, false)
        return fragmentDataReceivingAudioBinding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // first() suspends until one list arrives and then stops collecting, so later
            // emissions never update this screen.
            val listData = viewModel.audioFlowListData.flowOn(Dispatchers.Default).first()
            // Both a null and an empty list show the message, and no adapter is attached.
            if (listData.isNullOrEmpty()) {
                fragmentDataReceivingAudioBinding?.tvNoDataFound?.isVisible = true
            } else {
                val adapter = DataReceivingAudioAdapter(listData, mContext)
                fragmentDataReceivingAudioBinding?.dataRvAudio?.adapter = adapter
            }
        }
    }

    inner class DataReceivingAudioAdapter(var listOfData: List<File>, var context: Context) :
        RecyclerView.Adapter<DataReceivingAudioAdapter.MyHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            return MyHolder(AudioItemBinding.inflate(layoutInflater, parent, false))
        }

        /**
         * Returning the position gives every row its own view type, so a holder is only recycled
         * into the same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun getItemCount(): Int {
            return listOfData.size
        }
        override fun onBindViewHolder(holder: MyHolder, position: Int) {

            val holderPosition = holder.adapterPosition
            val listItem = listOfData[holderPosition]
            holder.view.tvLabelItemAudioName.text = listItem.name
            // isInvisible hides the check mark but keeps its layout space, unlike setting it gone.
            holder.view.ivCheck.isInvisible = true
        }

        inner class MyHolder(var view: AudioItemBinding) : RecyclerView.ViewHolder(view.root)
    }
    override fun onDestroyView() {
        // Dropping the reference releases the destroyed view hierarchy while the fragment instance
        // lives on.
        fragmentDataReceivingAudioBinding = null
        super.onDestroyView()
    }

}
