/*
 * Shows the user's installed apps as a selectable list inside a parent DataFragment and records
 * which apps are chosen for sending. onViewCreated collects the parent view model's myUserApps
 * flow, building a fresh AppAdapter for each non-empty emission or showing the no-data view for an
 * empty one. Each row loads its icon from PackageManager through Glide and shows a checked icon
 * when an equal SendingFileModel is in dataViewModel.selectedFiles. Tapping the check icon passes
 * a toggle of that model to InterstitialAdsAdmob.showInterstitialAd, then shows or hides the
 * parent's cllDataShare view by whether any selection remains.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.application

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentApplicationBinding
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.DataFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.application.adapter.ApplicationAdapter
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.application.adapter.ViewHolder
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.ApplicationModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.SendingFileModel
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.enam.FileMimeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApplicationFragment : Fragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment holds no view between those
     * calls and every later access must use the safe-call form.
     */
    private var fragmentApplicationBinding: FragmentApplicationBinding? = null
    /**
     * Assigned in onAttach; reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    var dataFragment: DataFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        fragmentApplicationBinding = FragmentApplicationBinding.inflate(layoutInflater,container,false)
        return fragmentApplicationBinding!!.root
    }

    override fun onDestroyView() {
        fragmentApplicationBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if this fragment has no parent or its parent is not a DataFragment.
        dataFragment = parentFragment as DataFragment

        fragmentApplicationBinding?.apply {
            // Collecting in the view lifecycle scope cancels collection when the view is
            // destroyed, before the binding is nulled.
            viewLifecycleOwner.lifecycleScope.launch{
                 // Every emission replaces the adapter, but check marks survive because selection
                 // lives in selectedFiles, not in the adapter.
                 dataFragment?.viewModel?.myUserApps?.collect {
                    if (it.size > 0){
                        // An earlier empty emission hid the list; it is shown again here.
                        tvNoDataFound.visibility = View.GONE
                        rvApplication.visibility = View.VISIBLE
                        // The empty lambda is passed as isAdsShow, so this list supplies no extra
                        // ad hook.
                        rvApplication.adapter = AppAdapter(it,mContext,viewLifecycleOwner.lifecycleScope){

                        }
                    } else {
                        tvNoDataFound.visibility = View.VISIBLE
                        rvApplication.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Inner so row binding can reach dataFragment and activity of the enclosing fragment.
     */
    inner class AppAdapter(
        items: ArrayList<ApplicationModel>,
        context: Context,
        viewLifecycleOwner: LifecycleCoroutineScope,
        isAdsShow: () -> Unit
    ) : ApplicationAdapter<ApplicationModel>(items, context, viewLifecycleOwner,isAdsShow) {

        override fun configure(
            item: ApplicationModel,
            holder: ViewHolder,
            context: Context,
            viewLifecycleOwner: LifecycleCoroutineScope,
            position: Int
        ) {
            val pm: PackageManager = context.packageManager
            // getApplicationIcon throws PackageManager.NameNotFoundException when no installed
            // package matches, including this empty-name fallback (or an app removed after the
            // list was read); such a row shows the placeholder icon.
            val packageName: String = item.package_name ?: ""
            val icon = try {
                pm.getApplicationIcon(packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }

            // Icon and label are set in a coroutine on the main dispatcher, so they may apply
            // after configure has returned.
            viewLifecycleOwner.launch(Dispatchers.Main) {
                Glide.with(context).load(icon).placeholder(R.drawable.ic_app)
                    .into(holder.binding.ivApp)

                holder.binding.tvLabelItemAppName.text = item.app_name
            }
            // A new model is built on each bind, so contains and remove find a selection only
            // through SendingFileModel equality, not object identity.
            val sendingFileModel =SendingFileModel(FileMimeType.FILE_APP,
                app_data =  item
            )

            // A selected row shows the check. Because the row's own model is in the list, the list
            // is non-empty, so the share bar is made visible.
            if (dataFragment!=null && dataFragment?.dataViewModel!=null &&
                dataFragment?.dataViewModel?.selectedFiles!=null && dataFragment?.dataViewModel?.selectedFiles!!.contains(sendingFileModel)){
                holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_primary_check)
                if (dataFragment!=null && dataFragment?.dataViewModel!=null &&
                    dataFragment?.dataViewModel?.selectedFiles!=null && dataFragment?.dataViewModel?.selectedFiles!!.isNotEmpty())
                {
                    dataFragment?._binding?.cllDataShare?.visibility = View.VISIBLE
                }

            } else {
                // An unselected row hides the share bar only when nothing at all is selected. For
                // example, with two other apps chosen, the bar stays visible.
                holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.unchecked)
                if (dataFragment!=null && dataFragment?.dataViewModel!=null &&
                    dataFragment?.dataViewModel?.selectedFiles!=null && dataFragment?.dataViewModel?.selectedFiles!!.isEmpty())
                {
                    dataFragment?._binding?.cllDataShare?.visibility = View.INVISIBLE
                }
            }

                // The listener is replaced on each bind, so it always toggles the model of the app
                // currently bound to this holder.
                holder.itemView.findViewById<ImageView>(R.id.iv_check).setOnClickListener {
                    // With no activity attached, the tap does nothing and the selection is
                    // unchanged.
                    activity?.let { it ->
                        InterstitialAdsAdmob.showInterstitialAd(it){

                            // This is a toggle: a model already in selectedFiles is removed and
                            // unchecked, and the bar is hidden once the list becomes empty.
                            if (dataFragment!=null && dataFragment?.dataViewModel!=null &&
                                dataFragment?.dataViewModel?.selectedFiles!=null && dataFragment?.dataViewModel?.selectedFiles!!.contains(sendingFileModel)){
                                dataFragment?.dataViewModel?.selectedFiles?.remove(sendingFileModel)
                                holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.unchecked)
                                if (dataFragment!=null && dataFragment?.dataViewModel!=null &&
                                    dataFragment?.dataViewModel?.selectedFiles!=null && dataFragment?.dataViewModel?.selectedFiles!!.isEmpty())
                                {
                                    dataFragment?._binding?.cllDataShare?.visibility = View.INVISIBLE
                                }
                            }
                            else {
                                // Otherwise the model is added. The list is then non-empty, so the
                                // bar is shown and the check drawn.
                                dataFragment?.dataViewModel?.selectedFiles?.add(sendingFileModel)
                                if (dataFragment!=null && dataFragment?.dataViewModel!=null &&
                                    dataFragment?.dataViewModel?.selectedFiles!=null && dataFragment?.dataViewModel?.selectedFiles!!.isNotEmpty())
                                {
                                    dataFragment?._binding?.cllDataShare?.visibility = View.VISIBLE
                                }
                                holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_primary_check)
                            }



                        }
                    }

                }

        }
    }

}
