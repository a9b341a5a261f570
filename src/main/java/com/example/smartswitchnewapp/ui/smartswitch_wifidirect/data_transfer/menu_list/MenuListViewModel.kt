/*
 * Loads audio, images, videos, contacts, installed user apps and documents for the transfer menu
 * when the view model is created, then signals readiness through resultDone. Each loader except
 * the apps loader collects a repository flow on Dispatchers.Default, appends every emitted batch
 * to its own list, and sets a matching StateFlow. The loaders run one after another in the order
 * listed in init. Installed apps are processed in a separately launched viewModelScope coroutine,
 * so the init job can complete before myUserApps is filled.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.smartswitchnewapp.data.repos.AppRepository
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.ApplicationModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.AudioModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.ContactModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.DocumentModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.ImageModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.VideoModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class MenuListViewModel @Inject constructor(
    @ApplicationContext var context: Context,
    private val repository: AppRepository
) : ViewModel() {

    /**
     * Set to 1 only from the init job's completion handler, two seconds after that job ends.
     */
    var resultDone =
        MutableLiveData<Int>()

    val audioList = mutableListOf<AudioModel>()
    var audioMutableStateFlowDone = MutableStateFlow<Boolean>(false)

    val videoSelectListModel: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
    }

    val imageSelectListModel: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
    }

    var contactList = ArrayList<ContactModel>()
    /**
     * Receives the contactList instance itself, not a copy, each time a contact batch arrives.
     */
    var contactMutableStateFlow = MutableStateFlow<ArrayList<ContactModel>>(arrayListOf())

    // images
    val imageList = mutableListOf<ImageModel>()
    var imageMutableStateFlow = MutableStateFlow<Boolean>(false)


    //videos
    val videoList = mutableListOf<VideoModel>()
    var videoMutableStateFlowDone = MutableStateFlow<Boolean>(false)


    //documents
    val fileList = mutableListOf<DocumentModel>()
    var documentMutableStateFlowDone = MutableStateFlow<Boolean>(false)

    //apps
    var myUserApps = MutableStateFlow<ArrayList<ApplicationModel>>(arrayListOf())
    val applist = ArrayList<ApplicationModel>()
    init {
        // Each withContext suspends until its loader's flow finishes, so audio finishes before
        // images start, and so on down to documents.
        viewModelScope.launch {

            withContext(Dispatchers.Default){
                getAllAudios(context)
            }
            withContext(Dispatchers.Default){
                getAllImages(context)
            }
            withContext(Dispatchers.Default){
                getAllVideos(context)
            }
            withContext(Dispatchers.Default){
                getAllContact(context)
            }

            withContext(Dispatchers.Default){
            getInstalledApps(context)}

            withContext(Dispatchers.Default){

                getAllFiles(context)}

        }.invokeOnCompletion {
            // invokeOnCompletion runs whether the init job ends normally or with an exception, so
            // the delayed post of 1 happens in both cases.
            viewModelScope.launch{
                delay(2000)
                resultDone.postValue(1)
            }
        }
    }

    /**
     * Every emission is appended rather than replacing earlier ones, so two batches of 3 and 2
     * leave 5 items. The done flag turns true at the first batch. catch handles only errors thrown
     * upstream of it: it logs the error and sets the flag to false.
     */
    suspend fun getAllAudios(context: Context){
        repository.getMeAllAudios(context)
            .catch {
                Log.e("error", "getAllAudios: "+it.message, )
                audioMutableStateFlowDone.value = false }
            .collect{
                audioList.addAll(it)
                audioMutableStateFlowDone.value = true
            }
    }




    suspend fun getAllImages(context: Context){
        repository.getMeAllPhotos(context)
            .catch { imageMutableStateFlow.value = false }
            .collect{
                imageList.addAll(it)
                imageMutableStateFlow.value = true
            }
    }

    suspend fun getAllVideos(context: Context){
        repository.getMeALlVideos(context)
            .catch { videoMutableStateFlowDone.value = false }
            .collect{
                videoList.addAll(it)
                videoMutableStateFlowDone.value = true
            }
    }

    /**
     * Unlike the other loaders, this one has no done flag. Upstream errors are only logged, and
     * whatever contacts were already appended stay in the list.
     */
    suspend fun getAllContact(context: Context){
        repository.getMeContacts(context)
            .catch { Log.e("error", "getAllContact: "+it.message, ) }
            .collect{
                contactList.addAll(it)
                contactMutableStateFlow.value = contactList
            }
    }

    suspend fun getAllFiles(context: Context){
        repository.getMeFiles(context)
            .catch { documentMutableStateFlowDone.value = false }
            .collect{
                fileList.addAll(it)
                documentMutableStateFlowDone.value = true
            }
    }

  /**
   * Keeps only packages that have neither the system flag nor the debuggable flag. The heavier
   * per-package work is launched separately, so this function returns before myUserApps is filled.
   */
  suspend  fun getInstalledApps(context: Context) {
      var userApplications = ArrayList<PackageInfo>()

        val packages: List<PackageInfo> =
            context.packageManager.getInstalledPackages(0)


        val user_apps = packages.filter { p ->
            !isSystemPackage(p) && !isDebuggable(p)
        }

      userApplications.addAll(user_apps)

      viewModelScope.launch(Dispatchers.Default) {

                launch {
                    processUserApps(userApplications,context.packageManager,context)
                }


        }



    }


     fun processUserApps(userApplications: List<PackageInfo>, packageManager: PackageManager, context: Context){

         // installDate comes from firstInstallTime. Size is the byte length of the APK at
         // publicSourceDir, and File.length gives 0 if that file cannot be read.
         for (packageinfo in userApplications) {
             if(packageinfo != null){
                 val name = packageinfo.applicationInfo.loadLabel(context.packageManager).toString()


                 //get package name
                 val packageName = packageinfo.packageName


                 val installDate = packageinfo.firstInstallTime


                 //get package size
                 val packagesize = File(packageinfo.applicationInfo.publicSourceDir).length()



                 //get apk path
                 val packagepath = File(packageinfo.applicationInfo.publicSourceDir).path

                 // skip this app itself
                 if(context.packageName != packageName)
                     applist.add(ApplicationModel(name,packagesize,packageName,packagepath,installDate))
             }


         }


         // applist is one shared instance that is never cleared, so a second call appends to the
         // apps from the first call.
         myUserApps.value = applist


    }






    /**
     * Bitmask test: the result is true when the FLAG_SYSTEM bit is set in the application's flags.
     */
    private fun isSystemPackage(p: PackageInfo): Boolean {
        return (p.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    }

    /**
     * Bitmask test on FLAG_DEBUGGABLE, so any package built as debuggable is excluded from the
     * user app list.
     */
    private fun isDebuggable(p: PackageInfo): Boolean {
        return (p.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }


}
