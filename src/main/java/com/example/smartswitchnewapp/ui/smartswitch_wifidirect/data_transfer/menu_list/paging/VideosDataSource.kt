package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list.paging

import android.content.Context

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.example.smartswitchnewapp.data.app_prefs.DataStore
import com.example.smartswitchnewapp.data.repos.AppRepository
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.VideoModel

class VideosDataSource(private val context: Context) : PagingSource<Int, VideoModel>() {
    private val repository = AppRepository(DataStore())
    override fun getRefreshKey(state: PagingState<Int, VideoModel>): Int? {
        TODO("Not yet implemented")
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VideoModel> {
        val loadedData = ArrayList<VideoModel>()
        // With no key, as on the first load, the page index defaults to 0.
        val pageIndex = params.key ?: 0
        try {
            // Every batch emitted before the flow completes is appended. Exceptions come back as
            // LoadResult.Error instead of propagating.
            repository.getMeALlVideos(context).collect {
                loadedData.addAll(it)
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
        // Paging stops backward at index 0 and forward after this page: every load reads the whole
        // list, so it is the only page.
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
