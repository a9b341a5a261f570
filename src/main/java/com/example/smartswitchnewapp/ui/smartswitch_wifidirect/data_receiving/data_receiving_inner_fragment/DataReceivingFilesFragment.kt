/*
 * Shows the files held by the shared receiving view model as a list, or a "no data" label when
 * there are none. Once the view exists, a coroutine takes the first list from fileFlowListData and
 * either swaps visibility or installs the inner adapter. The adapter binds each File's name into a
 * DocItemBinding row. The binding is non-null only between onCreateView and onDestroyView, and the
 * adapter uses the context captured in onAttach.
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
import com.example.smartswitchnewapp.databinding.DocItemBinding
import com.example.smartswitchnewapp.databinding.FragmentDataReceivingFilesBinding
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.DataReceivingFilesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DataReceivingFilesFragment : Hilt_DataReceivingFilesFragment() {
    /**
     * Scoped to the data_receiving_graph navigation graph, so every fragment in that graph gets
     * the same instance while the graph is on the back stack.
     */
    private val viewModel: DataReceivingFilesViewModel by hiltNavGraphViewModels(R.id.data_receiving_graph)
    private var fragmentDataReceivingFilesBinding: FragmentDataReceivingFilesBinding? = null

    /**
     * Assigned in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // doing view binding
        fragmentDataReceivingFilesBinding =
            FragmentDataReceivingFilesBinding.inflate(layoutInflater, container, false)

        return fragmentDataReceivingFilesBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setting list adapter
        viewLifecycleOwner.lifecycleScope.launch {

            // first() suspends until one list is emitted, then stops collecting, so later
            // emissions never reach this screen; flowOn only moves upstream work to
            // Dispatchers.Default.
            val list = viewModel.fileFlowListData.flowOn(Dispatchers.Default).first()

            // Both a null and an empty list take this branch; INVISIBLE hides the list but keeps
            // its layout space.
            if (list.isNullOrEmpty()) {
                fragmentDataReceivingFilesBinding?.let {
                    it.tvNoDataFound.visibility = View.VISIBLE
                    it.dataRvAudio.visibility = View.INVISIBLE
                }
            }
            else{
                fragmentDataReceivingFilesBinding?.let {
                    it.dataRvAudio.adapter = DataReceivingFilesAdapter(list, mContext)
                }
            }



        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cleared before super so nothing keeps the destroyed view hierarchy alive.
        fragmentDataReceivingFilesBinding = null
        super.onDestroyView()
    }


    inner class DataReceivingFilesAdapter(
        var listOfData: List<File>,
        var context: Context

    ) :
        RecyclerView.Adapter<DataReceivingFilesAdapter.MyHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {

            // Inflates with the fragment's layoutInflater, which the inner class can reach.
            val view = DocItemBinding.inflate(layoutInflater, parent, false)
            return MyHolder(view)
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {

            val file: File = listOfData[holder.adapterPosition] // the current file

            // setting data
            holder.view.apply {
                tvLabelItemDocName.text = file.name
                // The check icon is hidden on every row, so rows are display-only.
                ivCheck.visibility=View.INVISIBLE
            }
        }

        override fun getItemCount(): Int {
            return listOfData.size
        }

        override fun getItemViewType(position: Int): Int {

            // Returning the position makes each row its own view type, so a holder is only reused
            // for the same position.
            return position
        }

        inner class MyHolder(var view: DocItemBinding) : RecyclerView.ViewHolder(view.root)

    }
}
