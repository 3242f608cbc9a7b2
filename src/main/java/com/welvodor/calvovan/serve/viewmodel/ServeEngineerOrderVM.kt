/*
 * Turns list requests into a stream of order pages. loadOrderList sends each request into a
 * channel, and orderPages, while collected, fetches it from the repository and emits the pages. A
 * newer request cancels the fetch of an older one.
 */
package com.welvodor.calvovan.serve.viewmodel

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
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@FlowPreview
@ExperimentalCoroutinesApi
@HiltViewModel
class ServeEngineerOrderVM @Inject constructor(
    private val repository: JaServeHomeRepository
) : ListViewModel() {

    /**
     * This is a rendezvous channel, so each send suspends until the pipeline takes the request.
     * Requests made before orderPages is collected stay pending in their coroutines.
     */
    private val orderRequests = Channel<JaEngineerOrderRequest>()

    /**
     * Each request reaches only one collector. onCompletion also runs when transformLatest cancels
     * a superseded fetch, so loading is cleared in that case as well.
     */
    private val pipeline = orderRequests.receiveAsFlow()
        .filterNotNull()
        .transformLatest { req ->
            emitAll(repository.getEngineerOrderList(req)
                .onStart {
                    // A refresh shows the loading state before updating the list status
                    if (req.isRefresh) {
                        setLoading(true)
                        postStatus(10)
                    } else {
                        postStatus(11)
                    }
                }
                .onCompletion { setLoading(false) }
            )
        }

    val orderPages: Flow<PageInfo<ServeOrder>> = flow {
        pipeline.collect {
            // Each result goes to doPageFail first. The callback of doPageSuccessWithEmpty then
            // emits the page downstream.
            it.doPageFail()
            it.doPageSuccessWithEmpty { item ->
                emit(item)
            }
        }
    }

    fun loadOrderList(
        engineerStatus: String?,
        searchWord: String?,
        pageNum: Int,
        pageSize: Int
    ) = viewModelScope.launch {
        // Null filters become empty strings, so the request never carries null.
        orderRequests.send(
            JaEngineerOrderRequest(
                engineerStatus.orEmpty(),
                searchWord.orEmpty(),
                pageNum,
                pageSize
            )
        )
    }

}
