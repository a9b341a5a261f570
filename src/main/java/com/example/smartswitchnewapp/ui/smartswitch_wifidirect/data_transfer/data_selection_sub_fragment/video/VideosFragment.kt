/*
 * Shows the device's videos as a paged list inside the parent DataFragment and lets the user mark
 * videos for transfer. Once the view exists, the fragment checks the activity-scoped
 * MenuListViewModel for any videos. If there are some, it builds a Pager over VideosDataSource and
 * streams its pages into VideosAdapter. Each bound row reads and writes the parent's
 * dataViewModel.selectedFiles, so selection state lives in DataFragment and survives rows being
 * recycled or rebound. The parent's share bar is shown or hidden from here as that list gains or
 * loses entries.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.video

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentVideosBinding
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.DataFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.adapter.FileListAdapter
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.adapter.FileListViewHolder
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list.MenuListViewModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list.paging.VideosDataSource
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.SendingFileModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.VideoModel
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.alert_dialog.AlertDialogManager
import com.example.smartswitchnewapp.utils.enam.FileMimeType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VideosFragment : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView and is null outside that
     * window, which is why every use goes through ?. calls.
     */
    private var fragmentVideosBinding: FragmentVideosBinding? = null
    private lateinit var videoAdapter: VideoAdapter
    /**
     * Shared with the hosting activity, so this fragment sees the same video list other screens
     * fill; here only its size is read.
     */
    val viewModel: MenuListViewModel by activityViewModels()
    /**
     * Set in onAttach; anything reading it before the fragment is attached throws, because the
     * property is lateinit.
     */
    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Created on first access rather than at construction, because mContext is only available
     * after onAttach.
     */
    val mAlertDialog: AlertDialog by lazy {
        AlertDialogManager.makeWaitAlertDialog(mContext)
    }


    /**
     * Set in onViewCreated; the adapters reach the shared selection list and the parent's share
     * bar through it.
     */
    var dataFragment:DataFragment? = null

    /**
     * Initialized only when the video list is non-empty. In the empty case it stays unset and
     * pagedData is not called, so nothing reads it.
     */
    lateinit var adapter: VideosAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val fragmentVideosBinding = FragmentVideosBinding.inflate(layoutInflater,container,false)
        this.fragmentVideosBinding = fragmentVideosBinding
        return fragmentVideosBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A nullable cast: it yields null when there is no parent fragment, but throws
        // ClassCastException if the parent is some other fragment type.
        dataFragment = parentFragment as DataFragment?

        fragmentVideosBinding?.apply {
            // The size of videoList only chooses between the list and the empty state; the rows
            // themselves come from VideosDataSource. With zero videos, the RecyclerView is hidden
            // and the no-data label is shown instead.
            if(viewModel.videoList.size > 0){
                adapter = VideosAdapter()
                rvVideo.adapter = adapter
                pagedData()
            }else{
                tvNoDataFound.isVisible = true
                rvVideo.isVisible = false
            }
        }
    }

    private fun pagedData() {
        fragmentVideosBinding?.apply {
            // Page size is 20 with placeholders off, so the adapter holds only loaded rows and
            // never shows blank slots. Paging's default initial load is three pages, or 60 items.
            // The lambda is a factory: Pager calls it for each new generation, so a fresh
            // VideosDataSource is built after every invalidation.
            val pager = Pager(PagingConfig(20, enablePlaceholders = false)) {
                VideosDataSource(requireActivity())
            }
            // Collection runs in the view's lifecycleScope, so it ends with the view; collectLatest
            // drops an unfinished submitData when a newer PagingData arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                pager.flow.collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here lets the view hierarchy be released while the fragment
        // instance itself lives on, for example on the back stack.
        fragmentVideosBinding = null
        super.onDestroyView()
    }


    /* List adapter for videos; tapping an item toggles it in the sharing list */
    inner class VideoAdapter(
        items: List<VideoModel>,
        context: Context,
        viewLifecycleOwner: LifecycleCoroutineScope,
        isAdsShow: () -> Unit
    ) : FileListAdapter<VideoModel>(
        items,
        context,
        viewLifecycleOwner,
        type = "",
        isAdsShow
    ) {
        override fun configure(
            item: VideoModel,
            holder: FileListViewHolder,
            context: Context,
            viewLifecycleOwner: LifecycleCoroutineScope,
            position: Int
        ) {

            viewLifecycleOwner.launch(Dispatchers.Main) {
                holder.itemView.findViewById<ImageView>(R.id.iv_play_icon).visibility = View.VISIBLE

                Glide.with(context).load(item.video_uri).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_video).into(holder.itemView.findViewById<ImageView>(R.id.iv_image_item))
            }



            val videoFile = SendingFileModel(FileMimeType.FILE_VIDEO, video_data = item)

            if (dataFragment?.dataViewModel?.selectedFiles?.contains(videoFile) == true) {
                holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_check_secondary_color)

            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_ellipse_1__1_)

            }

            holder.itemView.findViewById<ConstraintLayout>(R.id.cll_iv_image_item).setOnClickListener {

                activity?.let {
                    InterstitialAdsAdmob.showInterstitialAd( it){

            videoFile.let {
                if (dataFragment?.dataViewModel?.selectedFiles?.contains(it) == true) {
                    dataFragment?.dataViewModel?.selectedFiles?.remove(it)
                    holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_ellipse_1__1_)

                    if (dataFragment?.dataViewModel?.selectedFiles?.isEmpty() == true) {
                        dataFragment?._binding?.cllDataShare?.visibility = View.INVISIBLE
                    }

                } else {
                    dataFragment?.dataViewModel?.selectedFiles?.add(it)
                    if (dataFragment?.dataViewModel?.selectedFiles?.isEmpty() == false) {
                        dataFragment?._binding?.cllDataShare?.visibility = View.VISIBLE
                    }
                    holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_check_secondary_color)

                }
            }
        }


                }
            }

        }

        override fun getItemViewType(position: Int): Int {
            return R.layout.images_item
        }
    }

    /**
     * The paged adapter attached to rvVideo. VIDEO_COMPARATOR lets it diff incoming pages so that
     * only changed rows rebind.
     */
    inner class VideosAdapter : PagingDataAdapter<VideoModel, VideosAdapter.VideoViewHolder>(VIDEO_COMPARATOR) {
        inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView.findViewById(R.id.iv_image_item)
        }

        /**
         * Reuses the images_item layout; making its play icon visible at bind time is what marks a
         * row as a video.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.images_item, parent, false)
            return VideoViewHolder(view)
        }

        override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
            // getItem returns null for a position whose data is not available. In that case the
            // thumbnail step is skipped, while the check icon and click handler are still set.
            val item = getItem(position)
            item?.let {


                holder.itemView.findViewById<ImageView>(R.id.iv_play_icon).visibility = View.VISIBLE
                Glide.with(holder.itemView.context).load(it.video_uri).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_video).into(holder.itemView.findViewById<ImageView>(R.id.iv_image_item))
            }

            // Membership is tested by building a fresh SendingFileModel for this video and asking
            // selectedFiles whether it contains one. The result therefore depends on how
            // SendingFileModel defines equality, not on object identity.
            val videoFile = SendingFileModel(FileMimeType.FILE_VIDEO, video_data = item)


            // The icon is re-applied on every bind because holders are recycled. Without this, a
            // reused row would keep the previous video's check state.
            if (dataFragment?.dataViewModel?.selectedFiles?.contains(videoFile) == true) {
                holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_check_secondary_color)

            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_ellipse_1__1_)

            }
            // A tap does nothing if the fragment is detached, because activity is then null.
            // Otherwise the toggle runs inside the callback passed to showInterstitialAd, not
            // directly in the click handler.
            holder.itemView.findViewById<ConstraintLayout>(R.id.cll_iv_image_item).setOnClickListener {

                activity?.let {
                        activity ->
                    InterstitialAdsAdmob.showInterstitialAd( activity){

                        videoFile.let {
                            // A selected video is removed and its icon reset, while an unselected
                            // one is added and checked. For example, with one file selected,
                            // removing it leaves the list empty and hides the share bar; adding a
                            // file makes the bar visible again.
                            if (dataFragment?.dataViewModel?.selectedFiles?.contains(it) == true) {
                                dataFragment?.dataViewModel?.selectedFiles?.remove(it)

                                holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_ellipse_1__1_)

                                if (dataFragment?.dataViewModel?.selectedFiles?.isEmpty() == true) {
                                    // INVISIBLE rather than GONE keeps the bar's space reserved in
                                    // the parent layout.
                                    dataFragment?._binding?.cllDataShare?.visibility = View.INVISIBLE
                                }
                            } else {
                                dataFragment?.dataViewModel?.selectedFiles?.add(it)
                                if (dataFragment?.dataViewModel?.selectedFiles?.isEmpty() == false) {
                                    dataFragment?._binding?.cllDataShare?.visibility = View.VISIBLE
                                }

                                holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_check_secondary_color)
                            }
                        }


                    }

                }


            }
        }

    }

    companion object {
        /**
         * Two items count as the same video when their video_uri values match. Contents are
         * compared with ==, so a change to any field covered by the model's equality triggers a
         * rebind of that row.
         */
        val VIDEO_COMPARATOR = object : DiffUtil.ItemCallback<VideoModel>() {
            override fun areItemsTheSame(oldItem: VideoModel, newItem: VideoModel): Boolean {
                return oldItem.video_uri == newItem.video_uri
            }

            override fun areContentsTheSame(oldItem: VideoModel, newItem: VideoModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
