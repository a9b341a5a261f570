/*
 * Base RecyclerView adapter for send-side file lists, where a subclass only implements configure
 * to bind a single item to its row. update swaps the whole list and redraws every row, while
 * updatePosition rebinds one row after its item has changed in place.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

abstract class FileListAdapter<T>(private var items: List<T>, private val context: Context,
                                  private val viewLifecycleOwner: LifecycleCoroutineScope,
                                  type: String,
                                  val isAdsShow:()-> Unit ):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    private val selectType=type

    /**
     * Stores the given list reference as it is; notifyDataSetChanged rebinds all rows without item
     * animations, and an empty list empties the view.
     */
    fun update(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Leaves items untouched, so the change must already be in the list held here, and i must lie
     * between 0 and itemCount - 1.
     */
    fun updatePosition(i: Int) {
        notifyItemChanged(i)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType is handed to inflate as a layout resource id, so subclasses must return layout ids
     * from getItemViewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return FileListViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only the item at position is passed on; the cast holds because onCreateViewHolder only
        // builds FileListViewHolder.
        configure(items[position],
            holder as FileListViewHolder,context,viewLifecycleOwner,position
            )
    }

    abstract fun configure(item: T, holder: FileListViewHolder, context:Context, viewLifecycleOwner: LifecycleCoroutineScope,position:Int)

    }
