package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.application.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.smartswitchnewapp.databinding.ApplicationItemBinding

/**
 * Row holder for the application list; it exposes the row's binding to configure.
 */
class ViewHolder(val binding: ApplicationItemBinding) : RecyclerView.ViewHolder(binding.root)
