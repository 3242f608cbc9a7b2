/*
 * Turns product paging calls into a stream of product pages for the screen. loadMoreProducts
 * builds a request and emits it into a shared flow. Collecting productPages sends each new
 * distinct request to the repository and cancels the call still running when a newer one arrives.
 * While a call runs, it updates the loading and status flags, and it forwards the successful
 * pages.
 */
package com.welvodor.calvovan.product.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMoreProductReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSerialFilterReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ProductViewModel @Inject constructor(
    val repository: JaSelectionRepository
) : ListViewModel() {

    /**
     * Has no replay, so requests emitted while nobody collects productPages are lost.
     */
    private val requests = MutableSharedFlow<JaMoreProductReq>()

    val productPages: Flow<PageInfo<Product>> = flow {
        // Equal consecutive requests are skipped, and transformLatest cancels the previous
        // repository flow.
        requests.asSharedFlow().distinctUntilChanged().transformLatest {
            emitAll(
                repository.getMoreProductByFilter(it).onStart {
                    // Here `it` is the request, since onStart's block has no parameter of its own.
                    if (!it.isRefresh) {
                        postStatus(11)
                    } else {
                        setLoading(true)
                        postStatus(10)
                    }
                }.onCompletion {
                    // onCompletion also runs on failure or cancellation, so loading is always
                    // cleared.
                    setLoading(false)
                }
            )
        }.collect {
            it.doPageFail()
            it.doPageSuccess { page ->
                emit(page)
            }
        }
    }

    fun loadMoreProducts(
        secondaryId: String, serialId: String, filters: List<ThirdFilter>?,
        pageNum: Int, pageSize: Int
    ) = viewModelScope.launch {

        // Filters with parentIds A, A, B and names x, y, z become two entries: A with x and y, and
        // B with z.
        val finalFilters = filters?.groupBy {
            it.parentId
        }?.map {
            JaSerialFilterReq(it.key, it.value.map { it.name })
        } ?: emptyList()

        val request = JaMoreProductReq(
            secondaryId, serialId, finalFilters, pageNum, pageSize
        )

        requests.emit(request)
    }

}
