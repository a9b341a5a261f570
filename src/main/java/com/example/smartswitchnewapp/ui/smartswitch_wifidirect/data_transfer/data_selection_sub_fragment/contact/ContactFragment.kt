/*
 * Lists the contacts held by the parent DataFragment's view model and lets the user tick contacts
 * to send. While its view exists, the fragment collects the parent's contact flow and either
 * builds a new adapter for a non-empty list or shows the empty-state label. Each row wraps its
 * contact in a contacts-typed SendingFileModel and looks it up in the parent's shared
 * selectedFiles collection. Tapping the check icon goes through the interstitial ad helper, then
 * toggles that model in the selection, updates the icon, and shows or hides the parent's share
 * bar.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.contact

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentContactBinding
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.DataFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.adapter.FileListAdapter
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.adapter.FileListViewHolder
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.ContactModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.SendingFileModel
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.enam.FileMimeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactFragment : Fragment() {

    /**
     * Set in onViewCreated; the adapter reaches it only through safe calls, so rows do nothing to
     * the selection while it is null.
     */
    var dataFragment: DataFragment? = null
    private var fragmentContactBinding: FragmentContactBinding? = null
    /**
     * Assigned in onAttach, which runs before onViewCreated hands it to the adapter.
     */
    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentContactBinding = FragmentContactBinding.inflate(layoutInflater, container, false)
        return fragmentContactBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast fails unless the parent fragment is a DataFragment, so this fragment must be
        // hosted as its child.
        dataFragment = parentFragment as DataFragment

        fragmentContactBinding?.apply {
            // Tied to the view lifecycle, so collection stops when the view is destroyed and never
            // touches a cleared binding.
            viewLifecycleOwner.lifecycleScope.launch {
                // Each emission replaces the adapter wholesale. If the parent or its view model is
                // null, nothing is collected and both views keep their layout defaults.
                dataFragment?.viewModel?.contactMutableStateFlow?.collect { contactModelList ->
                    if (contactModelList.size > 0) {
                        // An earlier empty emission hid the list; it is shown again here.
                        tvNoDataFound.visibility = View.GONE
                        rvContact.visibility = View.VISIBLE
                        // The ad callback passed here does nothing.
                        val contactAdapter = ContactAdapter(contactModelList, mContext, viewLifecycleOwner.lifecycleScope, isAdsShow = {})
                        rvContact.adapter = contactAdapter
                    } else {
                        tvNoDataFound.visibility = View.VISIBLE
                        rvContact.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the binding does not outlive its view between onDestroyView and a later
        // onCreateView.
        fragmentContactBinding = null
        super.onDestroyView()
    }

    inner class ContactAdapter(
        // adapter class to display contacts
        items: List<ContactModel>,
        context: Context,
        viewLifecycleOwner: LifecycleCoroutineScope,
        isAdsShow: () -> Unit
    ) : FileListAdapter<ContactModel>(
        items,
        context,
        viewLifecycleOwner,
        "",
        isAdsShow
    ) {

        override fun getItemViewType(position: Int): Int {
            // Every row returns the same layout, so there is a single view type.
            return R.layout.contact_item
        }

        override fun configure(
            item: ContactModel,
            holder: FileListViewHolder,
            context: Context,
            viewLifecycleOwner: LifecycleCoroutineScope,
            position: Int
        ) {
            // Dispatchers.Main posts this block, so the name is set after configure returns, not
            // during it.
            viewLifecycleOwner.launch(Dispatchers.Main) {
                val tvContactName = holder.itemView.findViewById<TextView>(R.id.tv_label_item_contact_name)
                tvContactName.text = item.contact_name
            }
            // Lookup, add and remove all depend on SendingFileModel's equals, so a model built
            // again for the same contact must match the stored one.
            val fileModel = SendingFileModel(
                fileMimeType = FileMimeType.FILE_CONTACTS,
                contact_data = item
            )
            // The == true check turns a missing fragment, view model or selection into "not
            // selected".
            val isContactSelected = dataFragment?.dataViewModel?.selectedFiles?.contains(fileModel) == true
            if (isContactSelected) {
                holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_primary_check)
                // Binding a selected row shows the share bar. Binding an unselected row hides it
                // only when the whole selection is empty.
                if (dataFragment != null && dataFragment?.dataViewModel != null && dataFragment?.dataViewModel?.selectedFiles != null && dataFragment?.dataViewModel?.selectedFiles!!.isNotEmpty()) {
                    dataFragment?._binding?.cllDataShare?.visibility = View.VISIBLE
                }
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.unchecked)
                if (dataFragment != null && dataFragment?.dataViewModel != null && dataFragment?.dataViewModel?.selectedFiles != null && dataFragment?.dataViewModel?.selectedFiles!!.isEmpty()) {
                    dataFragment?._binding?.cllDataShare?.visibility = View.INVISIBLE
                }
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_check).setOnClickListener {
                // If the fragment is detached, activity is null and the tap is ignored.
                activity?.let { activity ->
                    InterstitialAdsAdmob.showInterstitialAd(activity) {
                        // The selection is read again at tap time because it may have changed
                        // since the row was bound.
                        val isContactSelectedadmob = dataFragment?.dataViewModel?.selectedFiles?.contains(fileModel) == true
                        if (isContactSelectedadmob) {
                            // Example: with one contact selected, this tap removes it, the size
                            // drops to 0, and the check below hides the share bar.
                            dataFragment?.dataViewModel?.selectedFiles?.remove(fileModel)
                            holder.itemView.findViewById<ImageView>(R.id.iv_check)
                                .setImageResource(R.drawable.unchecked)
                            if (dataFragment != null && dataFragment?.dataViewModel != null && dataFragment?.dataViewModel?.selectedFiles != null && dataFragment?.dataViewModel?.selectedFiles!!.isEmpty()) {
                                dataFragment?._binding?.cllDataShare?.visibility = View.INVISIBLE
                            }
                        } else {
                            // After adding, the selection has at least one item, so the share bar
                            // becomes visible.
                            dataFragment?.dataViewModel?.selectedFiles?.add(fileModel)
                            if (dataFragment != null && dataFragment?.dataViewModel != null && dataFragment?.dataViewModel?.selectedFiles != null && dataFragment?.dataViewModel?.selectedFiles!!.isNotEmpty()) {
                                dataFragment?._binding?.cllDataShare?.visibility = View.VISIBLE
                            }
                            holder.itemView.findViewById<ImageView>(R.id.iv_check)
                                .setImageResource(R.drawable.ic_primary_check)
                        }
                    }
                }
            }
        }
    }
}
