/*
 * Binds a list of items to RecyclerView rows: each row is inflated from ApplicationItemBinding
 * into a ViewHolder, and on bind the item at that position is handed to the subclass's configure,
 * together with the context and coroutine scope the adapter was built with.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.application.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.example.smartswitchnewapp.databinding.ApplicationItemBinding

/**
 * Base adapter for the application list. Every row is an application_item; subclasses fill it in
 * configure.
 */
abstract class ApplicationAdapter<T>(private var items: ArrayList<T>, private val context: Context,
                                     private val viewLifecycleOwner: LifecycleCoroutineScope,
                                     val isAdsShow:()-> Unit ):
    RecyclerView.Adapter<ViewHolder>(){

    /**
     * The count and onBindViewHolder both read the same items list, so a change to it shows only
     * after the adapter is notified.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        return ViewHolder(
            ApplicationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        configure(items[position], holder, context, viewLifecycleOwner, position)
    }

    abstract fun configure(item: T, holder: ViewHolder, context:Context, viewLifecycleOwner: LifecycleCoroutineScope,position:Int)

}
