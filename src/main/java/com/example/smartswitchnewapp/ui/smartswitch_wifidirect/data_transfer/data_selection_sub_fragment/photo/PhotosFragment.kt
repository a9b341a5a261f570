/*
 * Shows the device's photos in a paged grid and lets the user mark photos for sending. Pages come
 * from GalleryDataSource through a Paging 3 Pager and are shown by GalleryAdapter. Tapping a row
 * calls showInterstitialAd, and its callback toggles the photo. The toggle adds or removes a
 * SendingFileModel in the parent DataFragment's dataViewModel.selectedFiles, shows or hides that
 * fragment's share bar, and posts the new count. onAttach must run first, since it sets mContext.
 * onViewCreated then wires the adapter and starts paging, and registers a local completion
 * receiver that onDestroyView unregisters.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.photo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentPhotosBinding
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.DataFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.DataFragmentArgs
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.adapter.FileListAdapter
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.adapter.FileListViewHolder
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list.MenuListViewModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list.paging.GalleryDataSource
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.ImageModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.SendingFileModel
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.alert_dialog.AlertDialogManager
import com.example.smartswitchnewapp.utils.enam.ACTION
import com.example.smartswitchnewapp.utils.enam.FileMimeType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotosFragment :Fragment() {

    /**
     * Holds a value from onCreateView until onDestroyView sets it to null, so code reaching the
     * view through ?.let does nothing while no view exists.
     */
    private var fragmentPhotosBinding: FragmentPhotosBinding? = null
    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    lateinit var imageAdapter:ImageAdapter
    /**
     * The completion receiver clears isItemCheck on the entries of this list; the rows on screen
     * come from the pager, not from this list.
     */
    var imageList: MutableList<ImageModel> = mutableListOf()
    /**
     * Assigned only when viewModel.imageList has entries at view creation, so pagedData and the
     * receiver must not touch it otherwise.
     */
    lateinit var adapter: GalleryAdapter
    /**
     * Keeps the running page collection so the next pagedData call can cancel it before starting
     * another.
     */
    private var pagingJob: Job? = null
     var dataFragment: DataFragment? = null
    /**
     * Shared at activity scope; its imageList only decides whether the gallery or the empty state
     * is shown.
     */
    val viewModel: MenuListViewModel by activityViewModels()
    var args: DataFragmentArgs? = null
    var isAllSelected: Boolean = false
    var isSingleItemUnCheck: Boolean = false

    /**
     * Built on first access, which needs mContext and so must come after onAttach.
     */
    val mAlertDialog:AlertDialog by lazy {
        AlertDialogManager.makeWaitAlertDialog(mContext)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View{
        fragmentPhotosBinding = FragmentPhotosBinding.inflate(layoutInflater, container, false)
        return fragmentPhotosBinding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // A null parent gives null here, but a parent of any other type throws ClassCastException.
        dataFragment = parentFragment as DataFragment?

        fragmentPhotosBinding?.let { binding->

            if (viewModel.imageList.isNotEmpty()){

                // With images present, the adapter is created and attached before pagedData, which
                // submits pages into it.
                adapter = GalleryAdapter()
                binding.rvImage.adapter = adapter
                pagedData()

            }else{
                // Empty state: shows the no-data text, hides the spinner and removes the list from
                // layout, leaving adapter uninitialized.
                binding.tvNoDataFound.visibility = View.VISIBLE
                binding.circularProgressBar3.visibility = View.INVISIBLE
                binding.rvImage.visibility = View.GONE

            }

        }

        activity?.let {
            // Registered on each onViewCreated and removed in onDestroyView, so each view has one
            // registration.
            LocalBroadcastManager.getInstance(it).registerReceiver(completionReceiver, IntentFilter(ACTION.COMPLETION.value))
        }


    }


    override fun onDestroyView() {
        // After this, the ?.let blocks in onViewCreated and pagedData do nothing until a new view
        // is created, which registers the receiver again.
        activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(completionReceiver)
        }
        fragmentPhotosBinding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(
        ) = PhotosFragment()

        /**
         * Rows count as the same item when image_uri matches, so DiffUtil treats the row as
         * changed rather than removed and inserted; content equality uses ImageModel's equals.
         */
        val IMAGE_COMPARATOR = object :DiffUtil.ItemCallback<ImageModel>(){
            override fun areItemsTheSame(oldItem: ImageModel, newItem: ImageModel): Boolean {
                return oldItem.image_uri == newItem.image_uri
            }

            override fun areContentsTheSame(oldItem: ImageModel, newItem: ImageModel): Boolean {
                return oldItem == newItem
            }

        }
    }


    private fun selectAllCheck(){
    }



    // Clears the selection and reloads the gallery when a completion broadcast arrives
    private val completionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // onReceive runs on the main thread, so the list loop is moved to an IO coroutine.
        override fun onReceive(context: Context, intent: Intent) {

            // This is the fragment's scope, not the view's, so the coroutine is not cancelled when
            // only the view is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                for (i in imageList.indices) {
                    val model = imageList[i]
                    model.isItemCheck = false
                    // Writes the same object back into its slot after clearing its flag.
                    imageList[i] = model
                }

                // pagedData touches views and viewLifecycleOwner, so it must run on Main.
                withContext(Dispatchers.Main){
                    // With no photos at view creation there is no adapter and nothing to reload.
                    if (::adapter.isInitialized) pagedData()
                }
            }

        }
    }


    /**
     * Each call builds a new Pager that loads pages of 20 with placeholders disabled, and cancels
     * the collection of the one before. The factory creates a new GalleryDataSource for every
     * invalidation.
     */
    fun pagedData(){
        fragmentPhotosBinding?.let { binding ->
            val pager = Pager<Int,ImageModel>(
                PagingConfig(pageSize =20, enablePlaceholders = false)
            ){
                // Called by the Pager whenever it needs a source; requireActivity throws if the
                // fragment is no longer attached at that moment.
                GalleryDataSource(requireActivity())
            }



            // Cancelling first keeps a single collector submitting into the adapter.
            pagingJob?.cancel()
            // Tied to the view's lifecycle, so collection stops when the view is destroyed.
            pagingJob = viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels the delay and submission still running for an older
                // PagingData when a newer one arrives.
                pager.flow .collectLatest { data->
                    delay(400)
                    binding.circularProgressBar3.visibility = View.INVISIBLE
                    // submitData suspends while this PagingData is current, so the collector stays
                    // inside this call until a new emission or a cancel stops it.
                    adapter.submitData(data)
                }
            }



        }
    }


    /**
     * Inner, so the holders and click handlers can reach dataFragment and activity.
     */
    inner class GalleryAdapter: PagingDataAdapter<ImageModel,GalleryAdapter.ImageViewHolder>(IMAGE_COMPARATOR) {
        inner class ImageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            val imageView: ImageView = itemView.findViewById(R.id.iv_image_item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            return ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.images_item,parent,false))
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // getItem may return null, so loading and check state are skipped for a missing item.
            val item = getItem(position)
            if (item != null){
                holder.itemView.findViewById<ImageView>(R.id.iv_image_item).load(item.image_uri) {
                    crossfade(true)
                    placeholder(R.drawable.ic_placeholder)
                }
            }
            // A new object is made on every bind, so contains and remove find an earlier entry
            // only through SendingFileModel's equals.
            val sendingFileModel = SendingFileModel(fileMimeType = FileMimeType.FILE_IMAGE, image_data = item)


            if (item != null){
                // Every bind also resyncs the share bar with selectedFiles: visible when the list
                // is non-empty, invisible when it is empty.
                if (item.isItemCheck){
                    holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_check_secondary_color)

                    if (dataFragment?.dataViewModel?.selectedFiles?.isNotEmpty() == true){
                        dataFragment?._binding?.cllDataShare?.visibility = View.VISIBLE
                    }
                }else{

                    holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_ellipse_1__1_)

                    if (dataFragment?.dataViewModel?.selectedFiles?.isEmpty() == true){
                        dataFragment?._binding?.cllDataShare?.visibility = View.INVISIBLE
                    }

                }
            }

            // Each bind replaces the listener, which captures this bind's item, holder and
            // sendingFileModel.
            holder.itemView.findViewById<ConstraintLayout>(R.id.cll_iv_image_item).setOnClickListener {
                activity?.let {  it1->
                    InterstitialAdsAdmob.showInterstitialAd(it1) {


                        // The toggle runs inside the callback passed to showInterstitialAd and is
                        // chosen by membership in selectedFiles, not by item.isItemCheck.
                        if (dataFragment?.dataViewModel?.selectedFiles?.contains(sendingFileModel) == true){
                            dataFragment?.dataViewModel?.selectedFiles?.remove(sendingFileModel)
                            item?.isItemCheck = false
                            holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_ellipse_1__1_)

                            if (dataFragment?.dataViewModel?.selectedFiles?.isEmpty() == true){
                                dataFragment?._binding?.cllDataShare?.visibility = View.INVISIBLE
                            }
                            // postValue is allowed from any thread; the posted value is null if
                            // the dataFragment chain is null.
                            dataFragment?.viewModel?.imageSelectListModel?.postValue(dataFragment?.dataViewModel?.selectedFiles?.size)
                        }else{
                            item?.isItemCheck = true
                            // The file is added before the count is posted, so with 2 files
                            // selected this tap posts 3.
                            dataFragment?.dataViewModel?.selectedFiles?.add(sendingFileModel)
                            if (dataFragment?.dataViewModel?.selectedFiles?.isNotEmpty() == true){
                                dataFragment?._binding?.cllDataShare?.visibility = View.VISIBLE
                            }
                            dataFragment?.viewModel?.imageSelectListModel?.postValue(dataFragment?.dataViewModel?.selectedFiles?.size)
                            holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_check_secondary_color)
                        }


                    }
                }
            }
        }
    }

    /**
     * A list-backed adapter built on FileListAdapter, passing an empty type and forwarding
     * isAdsShow; it repeats GalleryAdapter's selection toggle.
     */
    inner class ImageAdapter(
        items: MutableList<ImageModel>,
        context: Context,
        viewLifecycleOwner: LifecycleCoroutineScope,
        isAdsShow:()->Unit
    ):FileListAdapter<ImageModel>(
        items = items,
        context = context,
        viewLifecycleOwner = viewLifecycleOwner,
        type = "",
        isAdsShow =  isAdsShow
    ) {
        override fun configure(item: ImageModel, holder: FileListViewHolder, context: Context, viewLifecycleOwner: LifecycleCoroutineScope,position:Int) {

            // Launching on Dispatchers.Main queues the image load, so it runs after configure
            // returns rather than inline.
            viewLifecycleOwner.launch(Dispatchers.Main){
                holder.itemView.findViewById<ImageView>(R.id.iv_image_item).load(item.image_uri) {
                    placeholder(R.drawable.ic_placeholder)
                }
            }



            // As in GalleryAdapter, later lookups in selectedFiles depend on SendingFileModel's
            // equals because this instance is new on every call.
            val sendingFileModel = SendingFileModel(fileMimeType = FileMimeType.FILE_IMAGE, image_data = item)

            if (item.isItemCheck){
               holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_check_secondary_color)
                if (dataFragment?.dataViewModel?.selectedFiles?.isNotEmpty() == true){
                    dataFragment?._binding?.cllDataShare?.visibility = View.VISIBLE
                }

           }else{
               holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_ellipse_1__1_)
               if (dataFragment?.dataViewModel?.selectedFiles?.isEmpty() == true){
                   dataFragment?._binding?.cllDataShare?.visibility = View.INVISIBLE
               }
           }



                // Same ad-gated toggle as GalleryAdapter; item is non-null here, so it is set
                // without safe calls.
                holder.itemView.findViewById<ConstraintLayout>(R.id.cll_iv_image_item).setOnClickListener {

                    activity?.let {  it1->
                        InterstitialAdsAdmob.showInterstitialAd(it1) {

                            if (dataFragment?.dataViewModel?.selectedFiles?.contains(sendingFileModel) == true){
                                dataFragment?.dataViewModel?.selectedFiles?.remove(sendingFileModel)
                                item.isItemCheck = false
                                holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_ellipse_1__1_)
                                if (dataFragment?.dataViewModel?.selectedFiles?.isEmpty() == true){
                                    dataFragment?._binding?.cllDataShare?.visibility = View.INVISIBLE
                                }
                                dataFragment?.viewModel?.imageSelectListModel?.postValue(dataFragment?.dataViewModel?.selectedFiles?.size)
                            }else{
                                item.isItemCheck = true

                                dataFragment?.dataViewModel?.selectedFiles?.add(sendingFileModel)
                                if (dataFragment?.dataViewModel?.selectedFiles?.isNotEmpty() == true){
                                    dataFragment?._binding?.cllDataShare?.visibility = View.VISIBLE
                                }
                                dataFragment?.viewModel?.imageSelectListModel?.postValue(dataFragment?.dataViewModel?.selectedFiles?.size)
                                holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_check_secondary_color)
                            }


                        }
                    }
                }
        }

        /**
         * Returns the layout id as the view type, so every row shares one type.
         */
        override fun getItemViewType(position: Int): Int {
            return R.layout.images_item
        }



    }


}
