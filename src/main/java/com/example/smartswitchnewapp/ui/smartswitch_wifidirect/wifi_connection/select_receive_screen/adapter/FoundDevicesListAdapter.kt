/*
 * Lists discovered Wi-Fi Direct peers in a RecyclerView, one row per WifiP2pDevice in the caller's
 * list, each showing the device name and a connect button. Each row is built from
 * PeerDevicesAdapterDesignBinding. Binding resets the button to its default look, and a tap
 * restyles that row's button and passes the device to the caller's makeConnection callback.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_receive_screen.adapter

import android.content.Context
import android.graphics.Color
import android.net.wifi.p2p.WifiP2pDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.PeerDevicesAdapterDesignBinding
import java.util.ArrayList

class FoundDevicesListAdapter(
    var context: Context,
    var list: ArrayList<WifiP2pDevice>,
    var makeConnection: (device: WifiP2pDevice) -> Unit
) : RecyclerView.Adapter<FoundDevicesListAdapter.MyHolder>() {

    inner class MyHolder(var view: PeerDevicesAdapterDesignBinding) :
        RecyclerView.ViewHolder(view.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding = PeerDevicesAdapterDesignBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // The device is read from the caller's own ArrayList at bind time, so changes to that list
        // appear only after the caller notifies the adapter.
        val device = list[holder.adapterPosition]

        holder.view.textDeviceName.text = device.deviceName
        // A recycled holder may carry another row's tapped style, so the layout's style comes back.
        holder.view.btnConnect.setText(R.string.connect)
        holder.view.btnConnect.background = ContextCompat.getDrawable(context, R.drawable.rounded_corners_btn_white_color)
        holder.view.btnConnect.setTextColor(ContextCompat.getColor(context, R.color.primary_color_app))
        // The connected style lasts only until this holder is bound again, when the reset above
        // restores the default look. The device passed on is the one captured in this bind.
        holder.view.btnConnect.setOnClickListener {
            holder.view.btnConnect.text =  "CONNECTED"
            holder.view.btnConnect.background = ContextCompat.getDrawable(context,R.drawable.rectangle_curve_primary_color)
            holder.view.btnConnect.setTextColor( Color.WHITE)
        makeConnection(device)}
    }

    override fun getItemCount(): Int {
        // The count is read live from the shared list, so it stays in step with whatever the
        // caller has put in it.
        return list.size
    }

}
