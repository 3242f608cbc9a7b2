/*
 * Turns page requests into a stream of customer-order pages for a list screen.
 * fetchCustomerOrderList pushes a request into a shared flow. Once pages is collected, each
 * request becomes a repository load. Status and loading state are reported around that load, and
 * the resulting page is emitted.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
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
@FlowPreview
@ExperimentalCoroutinesApi
class CustomerOrderViewModel @Inject constructor(
    private val repository: JaServeRepository
) : ListViewModel() {

    /**
     * With no replay or buffer, a request emitted while nothing collects pages is dropped, so
     * pages must be collected before fetching.
     */
    private val requests = MutableSharedFlow<JaCustomerOrderListReq>()

    fun fetchCustomerOrderList(
        customStatus: String,
        pageNum: Int,
        pageSize: Int,
    ) = viewModelScope.launch {
        requests.emit(
            JaCustomerOrderListReq(
                customStatus,
                pageNum,
                pageSize
            )
        )
    }

    val pages: Flow<PageInfo<CustomerOrderItem>> = flow {
        requests
            .transformLatest {
                // Inside onStart, it still refers to the request, because that lambda has no
                // parameter of its own.
                emitAll(
                    repository.getCustomerOrderList(it).onStart {
                        // 11: start of load-more, 10: start of refresh
                        if (it.isRefresh.not()) {
                            postStatus(11)
                        } else {
                            setLoading(true)
                            postStatus(10)
                        }
                    }.onCompletion {
                        // This also runs when a newer request cancels this load, so loading is
                        // cleared either way.
                        setLoading(false)
                    }
                )
            }
            .collect {
                it.doPageFail()
                it.doPageSuccess { page ->
                    emit(page)
                }
            }
    }
}
