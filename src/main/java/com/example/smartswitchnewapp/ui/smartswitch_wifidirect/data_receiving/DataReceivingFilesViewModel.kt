/*
 * Exposes six flows of received files, one per category, to the receiving screens; each is copied
 * from the injected repository's matching property when the view model is built.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving

import androidx.lifecycle.ViewModel
import com.example.smartswitchnewapp.data.repos.AppRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DataReceivingFilesViewModel @Inject constructor(
    repository: AppRepository
) : ViewModel() {
    /**
     * Each property points at the repository's own flow object, so collectors see that flow's
     * emissions, and reassigning a property later leaves the repository untouched.
     */
    var appsFlowListData: Flow<List<File>> = repository.appsFlowListData
    var photoFlowListData: Flow<List<File>> = repository.photoFlowListData
    var videoFlowListData: Flow<List<File>> = repository.videoFlowListData
    var audioFlowListData: Flow<List<File>> = repository.audioFlowListData
    var fileFlowListData: Flow<List<File>> = repository.fileFlowListData
    var contactFlowListData: Flow<List<File>> = repository.contactFlowListData
}
