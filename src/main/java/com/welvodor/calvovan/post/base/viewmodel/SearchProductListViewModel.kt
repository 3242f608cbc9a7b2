/*
 * Serves product search results page by page: PageSearchViewModel holds the shared paging and
 * search logic, and this subclass only routes each page request to the repository's product
 * search.
 */
package com.welvodor.calvovan.post.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.widget.search.PageSearchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class SearchProductListViewModel @Inject constructor(val repository: JaPostPublishRepository) : PageSearchViewModel<Product>() {

    /**
     * Returns the repository flow as it is, so each ApiResult it emits reaches the base class
     * without change.
     */
    override suspend fun fetchPageList(req: JaSearchListReq): Flow<ApiResult<PageInfo<Product>>> {
        return repository.getSearchProductList(req)
    }
}
