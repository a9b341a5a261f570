/*
 * Looks up a phone number, serving a record cached in the local database when one exists and
 * otherwise fetching it remotely and caching the result. Database and network work runs on the IO
 * dispatcher, while the loading, response and error LiveData values are written on the main
 * thread.
 */
package com.example.smartswitchnewapp.ui.lookup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.smartswitchnewapp.data.local.AppDatabase
import com.example.smartswitchnewapp.data.local.toContactResponse
import com.example.smartswitchnewapp.data.local.toLookupRecordDto
import com.example.smartswitchnewapp.data.models.LookupResponse
import com.example.smartswitchnewapp.data.repos.RemoteRepository
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LookupViewModel @Inject constructor(
    private val remoteRepository: RemoteRepository,
    private val appDatabase: AppDatabase
) : ViewModel() {

    /**
     * True from the start of each lookup until the cache hit, the remote result or a failure
     * resets it.
     */
    val isLoading = MutableLiveData(false)
    val response = MutableLiveData<LookupResponse?>(null)
    val isError = MutableLiveData<String>()

    /**
     * Returns once the job is launched in viewModelScope, so results arrive only through the
     * LiveData fields, and the job is cancelled when the ViewModel is cleared.
     */
    suspend operator fun invoke(phoneNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                isLoading.value = true
            }
            val map = HashMap<String, String>()
            map["phone"] = phoneNumber
            try {
                // A locally cached record is served without a remote call
                val localRecord = appDatabase.lookupDao().fetchRecordIfExists(phoneNumber)
                if (localRecord != null) {
                    withContext(Dispatchers.Main) {
                        response.postValue(localRecord.toContactResponse())
                        isLoading.value = false
                    }
                    return@launch
                }

                // The request carries the single "phone" entry built above.
                val result = remoteRepository.getContactDetails(map)
                withContext(Dispatchers.Main) {
                    response.value = result
                    isLoading.value = false
                }

                // Cache the remote result for later lookups
                result.responseData?.let {
                    // Caching runs after observers already have the result; a null entity stores
                    // nothing, and an insert exception falls into the catch, setting isError
                    // although a response was shown.
                    val entity = it.toLookupRecordDto(phoneNumber)
                    if (entity != null) {
                        appDatabase.lookupDao().insert(entity)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    isLoading.value = false
                }
                // A host-resolution failure gets a fixed connectivity message; any other exception
                // shows its own message, or an empty string when it has none.
                if (e is UnknownHostException) {
                    withContext(Dispatchers.Main) {
                        isError.value = "Check your internet connection and try again"
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        isError.value = e.message ?: ""
                    }
                }
            }
        }
    }
}
