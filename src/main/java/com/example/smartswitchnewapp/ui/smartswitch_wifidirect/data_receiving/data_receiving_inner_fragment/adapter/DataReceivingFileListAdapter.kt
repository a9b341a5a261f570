/*
 * Base RecyclerView adapter for received-file lists: it inflates each row from a layout id and
 * hands every bind to the subclass's configure, together with the full list, the context, the
 * coroutine scope and the position. The list is set once at construction, and nothing here
 * replaces it.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

abstract class DataReceivingFileListAdapter<T>(private var items: List<T>, private val context: Context,    private val viewLifecycleOwner: LifecycleCoroutineScope, type: String,val isAdsShow:()-> Unit ):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    private val selectType=type



    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType is passed straight to inflate as a layout resource id, so a subclass's
     * getItemViewType must return a layout id.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return DataFileListViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Unlike FileListAdapter, configure receives the whole list rather than one item, so the
        // subclass must index it with position itself; the cast holds because onCreateViewHolder
        // only builds DataFileListViewHolder.
        configure(items,
            holder as DataFileListViewHolder,context,viewLifecycleOwner,position
        )
    }

    abstract fun configure(items: List<T>, holder: DataFileListViewHolder, context:Context, viewLifecycleOwner: LifecycleCoroutineScope,position: Int)

}
