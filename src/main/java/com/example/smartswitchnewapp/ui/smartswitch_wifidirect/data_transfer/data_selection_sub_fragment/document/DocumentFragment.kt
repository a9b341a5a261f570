/*
 * Shows the document list of a data-selection screen and lets the user toggle documents into a
 * selection held by the parent DataFragment's view model. Once the view exists, the fragment
 * collects a boolean flow from the parent's viewModel. True installs an adapter over that view
 * model's fileList; false shows the empty message and hides the list. The inner adapter draws each
 * row's name and check mark from whether the parent's selectedFiles holds a matching
 * SendingFileModel. A tap toggles that membership inside the interstitial ad callback and shows
 * the parent's share bar only while the selection is non-empty.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.document

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.FragmentDocumentBinding
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.DataFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.adapter.FileListAdapter
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.adapter.FileListViewHolder
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.DocumentModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.SendingFileModel
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import com.example.smartswitchnewapp.utils.enam.FileMimeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocumentFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime,
     * and the ?. uses below then do nothing.
     */
    private var fragmentDocumentBinding: FragmentDocumentBinding? = null
    lateinit var mContext: Context
    var dataFragment: DataFragment? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        fragmentDocumentBinding = FragmentDocumentBinding.inflate(layoutInflater, container, false)

        // The !! relies on the assignment just above, so it never sees null here.
        return fragmentDocumentBinding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment must be hosted as a child of DataFragment, because this unchecked cast
        // throws for any other parent.
        dataFragment = parentFragment as DataFragment


        fragmentDocumentBinding?.apply {

            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed,
            // and each emission is handled again after a view is recreated.
            viewLifecycleOwner.lifecycleScope.launch {

                dataFragment?.viewModel?.let { menu ->

                    menu.documentMutableStateFlowDone.collect { result ->
                        if (result) {

                            // Every true emission builds a new adapter over the current fileList.
                            // The trailing empty lambda is passed as isAdsShow.
                            this@apply.rvDocument.adapter =
                                DocumentAdapter(
                                    menu.fileList,
                                    mContext,
                                    this@DocumentFragment.viewLifecycleOwner.lifecycleScope
                                ) {
                                }

                        } else {
                            // A false emission swaps the list for the no-data message.
                            this@apply.tvNoDataFound.visibility = View.VISIBLE
                            this@apply.rvDocument.visibility = View.GONE
                        }

                    }

                }

            }

        }

    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding a destroyed view hierarchy.
        fragmentDocumentBinding = null
        super.onDestroyView()

    }


    /**
     * Adapter for DocumentModel rows that reaches the enclosing fragment's dataFragment, which is
     * why it is an inner class.
     */
    inner class DocumentAdapter(
        items: List<DocumentModel>,
        context: Context,
        viewLifecycleOwner: LifecycleCoroutineScope,
        isAdsShow: () -> Unit
    ) : FileListAdapter<DocumentModel>(
        items,
        context,
        viewLifecycleOwner,
        "",
        isAdsShow
    ) {

        /**
         * Binds one row by setting its name, painting its check state from the shared selection,
         * and wiring the tap toggle.
         */
        override fun configure(
            item: DocumentModel,
            holder: FileListViewHolder,
            context: Context,
            viewLifecycleOwner: LifecycleCoroutineScope,
            position: Int
        ) {
            // The name is set through a coroutine on the main dispatcher in the given scope, not
            // directly in this call.
            viewLifecycleOwner.launch(Dispatchers.Main) {

                holder.itemView.findViewById<TextView>(R.id.tv_label_item_doc_name).text =
                    item.doc_name
            }


            // Selection tests use a freshly built model, so contains and remove succeed only if
            // SendingFileModel equality matches a model built from the same DocumentModel and
            // FILE_FILE type.
            val model = SendingFileModel(
                fileMimeType = FileMimeType.FILE_FILE,
                doc_data = item
            )

            if (dataFragment?.dataViewModel?.selectedFiles?.contains(model) == true) {
                holder.itemView.findViewById<ImageView>(R.id.iv_check)
                    .setImageResource(R.drawable.ic_primary_check)

                // The share bar is shown whenever any file is selected, and hidden below only when
                // none are.
                if (dataFragment?.dataViewModel?.selectedFiles?.isNotEmpty() == true) {
                    dataFragment?._binding?.cllDataShare?.visibility = View.VISIBLE
                }


            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_check)
                    .setImageResource(R.drawable.unchecked)

                if (dataFragment?.dataViewModel?.selectedFiles?.isEmpty() == true) {
                    dataFragment?._binding?.cllDataShare?.visibility = View.INVISIBLE
                }


            }

            holder.itemView.findViewById<CardView>(R.id.card_document).setOnClickListener {

                activity?. let {
                    // The toggle runs only when showInterstitialAd invokes this callback. If
                    // activity is null, the tap does nothing.
                    InterstitialAdsAdmob.showInterstitialAd(it) {
                        if (dataFragment?.dataViewModel?.selectedFiles?.contains(model) == true) {
                            // Removing the last file hides the parent's share bar. Adding one
                            // shows it.
                            dataFragment?.dataViewModel?.selectedFiles?.remove(model)

                            holder.itemView.findViewById<ImageView>(R.id.iv_check)
                                .setImageResource(R.drawable.unchecked)

                            if (dataFragment?.dataViewModel?.selectedFiles?.isEmpty() == true) {
                                dataFragment?._binding?.cllDataShare?.visibility = View.INVISIBLE
                            }


                        } else {
                            dataFragment?.dataViewModel?.selectedFiles?.add(
                                model
                            )

                            if (dataFragment?.dataViewModel?.selectedFiles?.isNotEmpty() == true) {
                                dataFragment?._binding?.cllDataShare?.visibility = View.VISIBLE
                            }
                            holder.itemView.findViewById<ImageView>(R.id.iv_check)
                                .setImageResource(R.drawable.ic_primary_check)
                        }

                    }
                }


            }
        }

        /**
         * The layout id is used as the view type, so every row has the same type.
         */
        override fun getItemViewType(position: Int): Int {
            return R.layout.doc_item
        }
    }
}
