/*
 * Builds the app's two dialogs from inflated layouts. The wait dialog is returned unshown, so the
 * caller decides when to show and dismiss it. The Wi-Fi prompt is shown at once, and its ok button
 * opens the system Wi-Fi settings.
 */
package com.example.smartswitchnewapp.utils.alert_dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.LayoutWifiDialogBinding

object AlertDialogManager {

    fun makeWaitAlertDialog(context: Context): AlertDialog {

        val builder = AlertDialog.Builder(context)
        val alertDialog = builder.create()
        // Back presses and outside taps cannot close it, so the dialog stays up until the caller
        // dismisses it.
        alertDialog.setCancelable(false)

        alertDialog.setView(
            LayoutInflater.from(context).inflate(R.layout.waitcustomdiolog, null)
        )

        return alertDialog
    }

    fun showWifiAlertDialog(context: Context) {
        val dialog = Dialog(context)
        val binding: LayoutWifiDialogBinding =
            LayoutWifiDialogBinding.inflate(LayoutInflater.from(context))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        // A transparent window background leaves only the inflated layout's own background
        // visible, with no default dialog frame behind it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.ok.setOnClickListener {
            // Settings open before the dialog is dismissed, and the launch uses the context the
            // caller passed in.
            context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            dialog.dismiss()
        }
        binding.cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
