/*
 * Shows the received video files in a list. Once the view exists, it reads the first value of the
 * view model's video flow and either shows a no-data message or attaches an adapter that loads a
 * thumbnail for each file with Glide. The binding exists only between onCreateView and
 * onDestroyView.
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
import com.example.smartswitchnewapp.databinding.FragmentDataReceivingVideoBinding
import com.example.smartswitchnewapp.databinding.ImagesItemBinding
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.DataReceivingFilesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@AndroidEntryPoint
class DataReceivingVideoFragment : Hilt_DataReceivingVideoFragment() {
    /**
     * Every access uses safe calls, so a coroutine result that arrives after onDestroyView has
     * nulled this does nothing.
     */
    private var fragmentDataReceivingVideoBinding: FragmentDataReceivingVideoBinding? = null
    /**
     * Set in onAttach. Reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Scoped to the data_receiving_graph back stack entry, so fragments in that graph share one
     * instance.
     */
    private val viewModel: DataReceivingFilesViewModel by hiltNavGraphViewModels(R.id.data_receiving_graph)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentDataReceivingVideoBinding.inflate(layoutInflater, container, false)
        fragmentDataReceivingVideoBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancelled when the view is destroyed, so the binding is never touched after teardown.
        viewLifecycleOwner.lifecycleScope.launch {
            // first() takes one emission and stops collecting, so later emissions never refresh
            // the list.
            val videoList =
                viewModel.videoFlowListData.flowOn(Dispatchers.Default).first()
            // A null list and an empty list both show the message. INVISIBLE keeps the list's
            // layout space.
            if (videoList.isNullOrEmpty()){
                fragmentDataReceivingVideoBinding?.apply {
                    tvNoDataFound.visibility = View.VISIBLE
                    dataRvVideo.visibility = View.INVISIBLE
                }
            }else{
                fragmentDataReceivingVideoBinding?.dataRvVideo?.adapter =
                    DataReceivingVideoAdapter(videoList, mContext)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        fragmentDataReceivingVideoBinding = null
        super.onDestroyView()
    }


    inner class DataReceivingVideoAdapter(
        var listOfData: List<File>,
        var context: Context
    ) : RecyclerView.Adapter<DataReceivingVideoAdapter.MyHolder>() {

        inner class MyHolder(var view: ImagesItemBinding) : RecyclerView.ViewHolder(view.root)


        override fun getItemCount(): Int {
            return listOfData.size
        }

        /**
         * Returning the position gives each row its own view type, so holders are not recycled
         * between rows. For example, rows 0 and 5 never share a holder.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
             // Uses the outer fragment's inflater, which is available because this is an inner
             // class.
             val view = ImagesItemBinding.inflate(layoutInflater, parent, false)
             return MyHolder(view)
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            val data = listOfData[holder.adapterPosition]
            // Glide decodes a frame from the file path and shows ic_video until the frame is
            // ready.
            Glide.with(context).load(data.absolutePath).placeholder(R.drawable.ic_video)
                .into(holder.view.ivImageItem)
            // The image item layout is reused for videos, so the play icon is shown and the
            // selection check is hidden.
            holder.view.ivPlayIcon.visibility = View.VISIBLE
            holder.view.ivCheck.visibility = View.GONE
        }
    }

}
