/*
 * Forwards the permission screen's grant flag to AppRepository; the call suspends, so callers must
 * run it inside a coroutine.
 */
package com.example.smartswitchnewapp.ui.permission_screen

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.smartswitchnewapp.data.repos.AppRepository
import javax.inject.Inject

class PermissionViewModel @Inject constructor(
    private val repository: AppRepository,
) : ViewModel() {
    suspend fun setPermissionAllow(context: Context, isAllow: Boolean) {
        repository.setPermissionAllow(context, isAllow)
    }
}
