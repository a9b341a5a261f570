/*
 * Wraps one inflated row of the receiving-side file list and exposes it as view for binding.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DataFileListViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    val view = view
}
