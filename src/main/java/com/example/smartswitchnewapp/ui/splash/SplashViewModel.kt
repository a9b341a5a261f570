/*
 * Splash-screen ViewModel with no state of its own: it passes a permission check to AppRepository
 * and asks Utils whether the device supports Wi-Fi Direct.
 */
package com.example.smartswitchnewapp.ui.splash

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.smartswitchnewapp.data.repos.AppRepository
import com.example.smartswitchnewapp.utils.Utils
import javax.inject.Inject

class SplashViewModel @Inject constructor(private val repository: AppRepository):ViewModel() {

    /**
     * Suspends for as long as the repository call takes, and returns nothing to the caller.
     */
    suspend fun isGetPermission(context: Context?){
        repository.getPermissionAllow(context)
    }

    fun wifiDirectSupport(context: Context): Boolean{
        return Utils.isWifiDirectSupported(context)
    }

}
