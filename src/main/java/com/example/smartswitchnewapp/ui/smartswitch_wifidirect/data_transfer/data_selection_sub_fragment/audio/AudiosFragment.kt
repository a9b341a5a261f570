/*
 * Shows the device's audio files on the data-selection screen and lets the user tick them for
 * sending. When the view is created, the shared view model's audioList decides between a paged
 * list and a "no data" label. Pages come from a Pager over AudiosDataSource and are collected into
 * a PagingDataAdapter. Each bound row wraps its item in a SendingFileModel and checks it against
 * the parent DataFragment's dataViewModel.selectedFiles, which is the selection state shared
 * across tabs. Tapping the check icon first shows an interstitial ad; only its callback toggles
 * the selection, swaps the icon and shows or hides the parent's share bar.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.audio

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentAudiosBinding
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.DataFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list.MenuListViewModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.adapter.FileListAdapter
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.adapter.FileListViewHolder
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list.paging.AudiosDataSource
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.AudioModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.SendingFileModel
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.enam.FileMimeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Must be hosted as a child of a DataFragment, because onViewCreated casts parentFragment to that
 * type.
 */
class AudiosFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; pagedData checks it before building
     * the pager.
     */
    private var fragmentAudiosBinding: FragmentAudiosBinding? = null
    /**
     * Scoped to the activity, so audioList is the same instance other fragments in that activity
     * see.
     */
    val viewModel by activityViewModels<MenuListViewModel>()
    /**
     * Assigned in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Both adapters reach the selection list and share bar through this; while it is null the safe
     * calls skip every update.
     */
    var dataFragment: DataFragment? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentAudiosBinding = FragmentAudiosBinding.inflate(layoutInflater, container, false)
        return fragmentAudiosBinding!!.root
    }
    /**
     * Only initialized when audioList is non-empty, and pagedData runs only in that branch, so it
     * is never read uninitialized here.
     */
    lateinit var adapter : AudiosAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the parent is not a DataFragment, including when there is no parent fragment.
        dataFragment = parentFragment as DataFragment
        fragmentAudiosBinding?.apply {
            // The list size only gates the UI; the rows themselves are loaded separately by
            // AudiosDataSource.
            if (viewModel.audioList.size > 0) {
                adapter = AudiosAdapter()
                rvAudio.adapter = adapter
                pagedData()
            }
            else {
                tvNoDataFound.visibility = View.VISIBLE
                rvAudio.visibility = View.GONE
            }

        }
    }

    private fun pagedData() {
        if (fragmentAudiosBinding!=null){
            // Loads pages of 20 with placeholders off, so the adapter's count grows as pages
            // arrive instead of holding null slots. The factory lambda builds a new
            // AudiosDataSource for each generation the Pager requests.
            val pager = Pager(
                PagingConfig(pageSize = 20, enablePlaceholders = false)
            ) {
                AudiosDataSource(requireActivity())
            }

            // Tied to the view, so a recreated view does not leave the old collection running.
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels a pending submitData when a newer PagingData is emitted,
                // so only the latest generation is shown.
                pager.flow.collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                }
            }
        }

    }

    /**
     * Inner so rows can reach dataFragment and activity; diffing uses AUDIO_COMPARATOR.
     */
    inner  class AudiosAdapter : PagingDataAdapter<AudioModel,AudiosAdapter.AudiosViewHolder>(AUDIO_COMPARATOR){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudiosAdapter.AudiosViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.audio_item, parent, false)
            return AudiosViewHolder(view)
        }

        override fun onBindViewHolder(holder: AudiosAdapter.AudiosViewHolder, position: Int) {
           // Null only for a placeholder slot; placeholders are off here, but a null item still
           // builds a SendingFileModel below.
           val current = getItem(position)

            if (current != null){
                holder.textView.text = current.audio_name
            }

            // A new instance is built on every bind, so the contains, remove and add calls below
            // depend on how SendingFileModel compares instances.
            val sendingFileModel =
                SendingFileModel(FileMimeType.FILE_AUDIO, null, null,
                    current, null, null, null)

            // Recycled rows keep their last icon, so both branches must set it. The share bar is
            // shown when a selected row binds and hidden when the selection is empty.
            if (dataFragment?.dataViewModel?.selectedFiles?.contains(sendingFileModel) == true) {
                holder.itemView.findViewById<ImageView>(R.id.iv_check)
                    .setImageResource(R.drawable.ic_primary_check)
                if (dataFragment?.dataViewModel?.selectedFiles?.isNotEmpty() == true) {
                    dataFragment?._binding?.cllDataShare?.visibility =
                        View.VISIBLE
                }
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_check)
                    .setImageResource(R.drawable.unchecked)
                if (dataFragment?.dataViewModel?.selectedFiles?.isEmpty() == true) {
                    dataFragment?._binding?.cllDataShare?.visibility =
                        View.INVISIBLE
                }

            }

            // The listener is replaced on every bind and captures this bind's holder and model.
            // The toggle runs only when the ad helper invokes its callback; if the fragment has no
            // activity, nothing happens.
            holder.itemView.findViewById<ImageView>(R.id.iv_check).setOnClickListener {
                activity?.let { it1 ->
                    InterstitialAdsAdmob.showInterstitialAd(it1) {
                        // Toggles membership. For example, an already selected row is removed, and
                        // if it was the last one the share bar is hidden.
                        if (dataFragment?.dataViewModel?.selectedFiles?.contains(
                                sendingFileModel
                            ) == true) {
                            dataFragment?.dataViewModel?.selectedFiles?.remove(sendingFileModel)
                            holder.itemView.findViewById<ImageView>(R.id.iv_check)
                                .setImageResource(R.drawable.unchecked)
                            if (dataFragment?.dataViewModel?.selectedFiles?.isEmpty() == true) {
                                dataFragment?._binding?.cllDataShare?.visibility =
                                    View.INVISIBLE
                            }

                        } else {
                            // Adding always leaves the list non-empty, so this path shows the
                            // share bar.
                            dataFragment?.dataViewModel?.selectedFiles?.add(
                                sendingFileModel
                            )
                            if (dataFragment?.dataViewModel?.selectedFiles?.isNotEmpty() == true) {
                                dataFragment?._binding?.cllDataShare?.visibility =
                                    View.VISIBLE
                            }
                            holder.itemView.findViewById<ImageView>(R.id.iv_check)
                                .setImageResource(R.drawable.ic_primary_check)
                        }
                    }
                }


            };
        }

        /**
         * Caches only the name label; the check icon is looked up with findViewById on each use.
         */
        inner class AudiosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.tv_label_item_audio_name)
        }
    }

    // List-based adapter variant built on FileListAdapter
    inner class AudioAdapter(items: MutableList<AudioModel>, context: Context, viewLifecycleOwner : LifecycleCoroutineScope,
                                    isAdsShow: () -> Unit):
        FileListAdapter<AudioModel>(
            items, context, viewLifecycleOwner ,"",
            isAdsShow){
        /**
         * Returns the layout resource id itself as the view type.
         */
        override fun getItemViewType(position: Int): Int {
            return R.layout.audio_item
        }

        /**
         * Same selection and click logic as the paging adapter's onBindViewHolder, applied to the
         * items list passed to FileListAdapter.
         */
        override fun configure(item: AudioModel,
                               holder: FileListViewHolder,
                               context: Context,
                               viewLifecycleOwner: LifecycleCoroutineScope,
                               position: Int) {
            // Dispatchers.Main queues the label update for a later main-thread turn, so the text
            // is set after this method returns.
            viewLifecycleOwner.launch(Dispatchers.Main){
                holder.itemView.findViewById<TextView>(R.id.tv_label_item_audio_name).text = item.audio_name
            }

            val sendingFileModel =
                SendingFileModel(FileMimeType.FILE_AUDIO, null, null,
                    item, null, null, null)

            if (dataFragment?.dataViewModel?.selectedFiles?.contains(sendingFileModel) == true) {
                holder.itemView.findViewById<ImageView>(R.id.iv_check)
                    .setImageResource(R.drawable.ic_primary_check)
                if (dataFragment?.dataViewModel?.selectedFiles?.isNotEmpty() == true) {
                    dataFragment?._binding?.cllDataShare?.visibility =
                        View.VISIBLE
                }
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_check)
                    .setImageResource(R.drawable.unchecked)
                if (dataFragment?.dataViewModel?.selectedFiles?.isEmpty() == true) {
                    dataFragment?._binding?.cllDataShare?.visibility =
                        View.INVISIBLE
                }

            }

            holder.itemView.findViewById<ImageView>(R.id.iv_check).setOnClickListener {
                activity?.let { it1 ->
                    InterstitialAdsAdmob.showInterstitialAd(it1) {
                        if (dataFragment?.dataViewModel?.selectedFiles?.contains(
                                sendingFileModel
                            ) == true) {
                            dataFragment?.dataViewModel?.selectedFiles?.remove(sendingFileModel)
                            holder.itemView.findViewById<ImageView>(R.id.iv_check)
                                .setImageResource(R.drawable.unchecked)
                            if (dataFragment?.dataViewModel?.selectedFiles?.isEmpty() == true) {
                                dataFragment?._binding?.cllDataShare?.visibility =
                                    View.INVISIBLE
                            }

                        } else {
                            dataFragment?.dataViewModel?.selectedFiles?.add(
                                sendingFileModel
                            )
                            if (dataFragment?.dataViewModel?.selectedFiles?.isNotEmpty() == true) {
                                dataFragment?._binding?.cllDataShare?.visibility =
                                    View.VISIBLE
                            }
                            holder.itemView.findViewById<ImageView>(R.id.iv_check)
                                .setImageResource(R.drawable.ic_primary_check)
                        }
                    }
                }


            };

        }

    }

    /**
     * Dropping the binding keeps the destroyed view hierarchy from being retained; the paging
     * collection ends with the view lifecycle scope.
     */
    override fun onDestroyView() {
        fragmentAudiosBinding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Identity is the uri and contents use equals. For example, an item with the same uri but
         * a changed audio_name counts as the same row with changed contents, so it is rebound in
         * place rather than removed and reinserted.
         */
        val AUDIO_COMPARATOR = object : DiffUtil.ItemCallback<AudioModel>() {
            override fun areItemsTheSame(oldItem: AudioModel, newItem: AudioModel): Boolean =
                oldItem.uri == newItem.uri
            override fun areContentsTheSame(oldItem: AudioModel, newItem: AudioModel): Boolean =
                oldItem == newItem
        }
    }
}
