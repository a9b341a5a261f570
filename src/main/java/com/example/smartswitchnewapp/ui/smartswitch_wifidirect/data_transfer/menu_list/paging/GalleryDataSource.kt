package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list.paging

import android.content.Context

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.example.smartswitchnewapp.data.app_prefs.DataStore
import com.example.smartswitchnewapp.data.repos.AppRepository
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.ImageModel

class GalleryDataSource(private val context: Context) : PagingSource<Int, ImageModel>() {
    private val repository = AppRepository(DataStore())
    override fun getRefreshKey(state: PagingState<Int, ImageModel>): Int? {
        TODO("Not yet implemented")
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ImageModel> {
        val loadedData = ArrayList<ImageModel>()
        // The first load arrives with a null key and is treated as page 0.
        val pageIndex = params.key ?: 0
        try {
            // Waits for the flow to complete, adding each emitted batch; any exception becomes
            // LoadResult.Error.
            repository.getMeAllPhotos(context).collect { loadedData.addAll(it) }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
        // A null prevKey at 0 and a null nextKey tell the pager to stop: every load reads the whole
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
