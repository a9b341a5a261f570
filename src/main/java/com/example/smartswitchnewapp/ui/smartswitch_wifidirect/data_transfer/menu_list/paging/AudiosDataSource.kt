package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list.paging

import android.content.Context

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.example.smartswitchnewapp.data.app_prefs.DataStore
import com.example.smartswitchnewapp.data.repos.AppRepository
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.AudioModel

class AudiosDataSource(private val context: Context) : PagingSource<Int, AudioModel>() {
    private val repository = AppRepository(DataStore())

    override fun getRefreshKey(state: PagingState<Int, AudioModel>): Int? {
        TODO("Not yet implemented")
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AudioModel> {
        val loadedData = ArrayList<AudioModel>()
        // A null key marks the initial load, so paging starts at index 0.
        val pageIndex = params.key ?: 0
        try {
            // Appends every emitted batch until the flow completes; a failure becomes
            // LoadResult.Error.
            repository.getMeAllAudios(context).collect { loadedData.addAll(it) }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
        // Key 0 has no previous page, and an empty result ends forward paging. Key 2 gives prev 1,
        // next 3.
        return try {
            // Send the loaded data to the paging library
            LoadResult.Page(
                loadedData,
                prevKey = if (pageIndex == 0) null else pageIndex - 1,
                nextKey = if (loadedData.isEmpty()) null else pageIndex + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
