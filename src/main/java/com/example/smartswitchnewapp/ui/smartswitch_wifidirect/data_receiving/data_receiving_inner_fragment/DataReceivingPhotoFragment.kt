/*
 * Shows the received photo files from the shared view model in a RecyclerView, or a no-data
 * message when there are none. The view model is scoped to the data_receiving_graph navigation
 * graph, so other screens in that graph share its photo flow. After the view is created, a
 * coroutine reads one value from that flow and gives it to the inner adapter, which loads each
 * file with Glide.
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
import com.bumptech.glide.Glide
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentDataReceivingPhotoBinding
import com.example.smartswitchnewapp.databinding.ImagesItemBinding
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.DataReceivingFilesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DataReceivingPhotoFragment : Hilt_DataReceivingPhotoFragment() {
    /**
     * Holds the view binding between onCreateView and onDestroyView and is null outside that span,
     * hence the safe calls.
     */
    private var fragmentDataReceivingPhotoBinding: FragmentDataReceivingPhotoBinding? = null
    lateinit var mContext: Context
    private val viewModel: DataReceivingFilesViewModel by hiltNavGraphViewModels(R.id.data_receiving_graph)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored for the adapter's Glide requests; onAttach runs before onViewCreated, so it is
        // set before the coroutine reads it.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        fragmentDataReceivingPhotoBinding =
            FragmentDataReceivingPhotoBinding.inflate(layoutInflater, container, false)
        return fragmentDataReceivingPhotoBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // first() takes a single emission and stops collecting, so later changes to the photo
            // list do not reach this screen.
            var list = viewModel.photoFlowListData.flowOn(Dispatchers.Default).first()
            var binding = fragmentDataReceivingPhotoBinding
            // A null or empty list shows the no-data text, hides the RecyclerView and attaches no
            // adapter.
            when (list.isNullOrEmpty()) {
                true -> {
                    binding?.tvNoDataFound?.visibility = View.VISIBLE
                    binding?.dataRvImage?.visibility = View.GONE
                    return@launch
                }
                false -> {
                    binding?.dataRvImage?.adapter = DataReceivingPhotoAdapter(list, mContext)
                }
            }

        }
    }


    override fun onDestroyView() {
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        fragmentDataReceivingPhotoBinding = null
        super.onDestroyView()
    }

    inner class DataReceivingPhotoAdapter constructor(
        var listOfData: List<File>,
        var context: Context
    ) :
        RecyclerView.Adapter<DataReceivingPhotoAdapter.MyHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            var itemBinding = ImagesItemBinding.inflate(layoutInflater, parent, false)
            return MyHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            var item = listOfData[holder.adapterPosition]
            // Glide shows the splash icon while loading and also when the file fails to load.
            Glide.with(context)
                .load(item.absoluteFile)
                .placeholder(R.drawable.ic_splash_icon)
                .error(R.drawable.ic_splash_icon)
                .into(holder.view.ivImageItem)
            // The check mark overlay is always hidden on this screen.
            holder.view.ivCheck.visibility = View.GONE
        }

        override fun getItemCount(): Int {
            return listOfData.size
        }

        override fun getItemViewType(position: Int): Int {
            // Each position is its own view type, so RecyclerView never reuses a holder from one
            // position for another.
            return position
        }

        inner class MyHolder(var view: ImagesItemBinding) : RecyclerView.ViewHolder(view.root) {

        }
    }
}
