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
        // Key 0 has no previous page. Every load reads the whole list, so it is the only page and
        // forward paging ends with it.
        return try {
            // Send the loaded data to the paging library
            LoadResult.Page(
                loadedData,
                prevKey = if (pageIndex == 0) null else pageIndex - 1,
                nextKey = null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
