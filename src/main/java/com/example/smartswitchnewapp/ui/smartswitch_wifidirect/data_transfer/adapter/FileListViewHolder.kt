/*
 * Wraps one inflated row of the send-side file list and exposes it as view for configure.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FileListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val view = view
}
