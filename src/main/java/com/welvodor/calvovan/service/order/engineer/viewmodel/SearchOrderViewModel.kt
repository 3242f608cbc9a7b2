/*
 * Fetches engineer order pages from the repository for the current keyword. Callers collect orders
 * first, then call fetchOrderList, which pushes a request into a shared flow; collecting orders
 * loads that request and reports page status and the loading flag around each load.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaEngineerOrderRequest
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeHomeRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.serve.ServeOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class SearchOrderViewModel @Inject constructor(
    private val repository: JaServeHomeRepository
) : ListViewModel() {

    /**
     * With no replay or buffer, a request emitted while nothing collects orders is dropped, so
     * orders must be collected before fetchOrderList is called.
     */
    private val requests = MutableSharedFlow<JaEngineerOrderRequest>()
    /**
     * This is a cold flow: each collector subscribes to requests separately, so two collectors
     * would each load every request.
     */
    val orders: Flow<PageInfo<ServeOrder>> = flow {
        // A new request cancels the load still running.
        requests.conflate().transformLatest { request ->
            emitAll(repository.getEngineerOrderList(request)
                .onStart {
                    // Page status codes: 11 when loading more, 10 when (re)loading the first page
                    if (!request.isRefresh) {
                        postStatus(11)
                    } else {
                        setLoading(true)
                        postStatus(10)
                    }
                }
                .onCompletion {
                    // This runs on normal end, on failure, and when a newer request cancels this
                    // load, so the loading flag is cleared even for a replaced load.
                    setLoading(false)
                })
        }.collect {
            doPageFail(it)
            it.doPageSuccessWithEmpty {
                emit(it)
            }
        }
    }
    /**
     * This is read when fetchOrderList builds a request, so a change applies to the next fetch,
     * not to one already sent.
     */
    var keyword: String = ""

    fun fetchOrderList(page: Int, pageSize: Int): Job {
        return viewModelScope.launch {
            requests.emit(
                JaEngineerOrderRequest("", keyword, page, pageSize)
            )
        }
    }
}
