/*
 * Hilt-injected ViewModel that holds the send-side selection state as public mutable lists, which
 * fragments read and write directly. The lists live as long as this ViewModel, so they survive
 * configuration changes, and nothing here clears or de-duplicates them; callers own every add and
 * remove.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.smartswitchnewapp.data.repos.AppRepository
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.SendingFileModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.SendingFileModelApp
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.SendingFileModelAudio
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.SendingFileModelVideo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DataViewModel @Inject constructor (@ApplicationContext var context: Context,private val repository: AppRepository ):
    ViewModel(){

        val mutableListFinal = mutableListOf<SendingFileModel>()
        /**
         * Adding the same file twice leaves two entries, because the list does no duplicate check.
         */
        val selectedFiles = mutableListOf<SendingFileModel>()
        /**
         * The per-type lists are separate objects with their own model types, so their entries are
         * not in mutableListFinal unless a caller copies them there.
         */
        val mutableListVideo = mutableListOf<SendingFileModelVideo>()
        val mutableListAudio = mutableListOf<SendingFileModelAudio>()
        val mutableListApp = mutableListOf<SendingFileModelApp>()
}
