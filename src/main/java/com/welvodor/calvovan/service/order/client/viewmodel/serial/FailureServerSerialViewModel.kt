/*
 * Runs paged searches of failure server serials through the repository and exposes the resulting
 * pages as flows. Callers push request objects into one of two channels from viewModelScope. Each
 * channel feeds a pipeline that calls the repository, updates the inherited loading and list state
 * around the call, and passes results to the inherited list handlers before emitting pages. The
 * keyword pipeline also debounces and drops repeated requests. The inherited keyword field is set
 * by searchSerialList and read by getSerialList.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.serial

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.SerialCartViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class FailureServerSerialViewModel @Inject constructor(
    private val repository: JaServerClassifyRepository
) : SerialCartViewModel() {

    /**
     * Default rendezvous channel: send suspends until a collector of the matching results flow
     * takes the request, so requests wait until that flow is being collected.
     */
    private val classifyRequests = Channel<JaSearchServerSeriesReq>()
    private val keywordRequests = Channel<JaSearchServerSeriesReq>()

    /**
     * transformLatest cancels the repository flow of an older request when a newer one arrives.
     * onCompletion still runs on that cancellation, so loading is hidden before the next onStart
     * shows it again.
     */
    private val classifyResults: Flow<PageInfo<ServerSerial>> = classifyRequests
        .receiveAsFlow() // turn channel into flow of requests
        .filterNotNull()
        .transformLatest { request ->
            emitAll(
                repository.searchFailureServerSerialList(request).wrapRequest().toApiResult()
                    .onStart {
                        if (!request.isRefresh) {
                            // loadMore (list state 11)
                            updateListState(11)
                        } else {
                            // refresh (list state 10)
                            showLoading(true)
                            updateListState(10)
                        }
                    }
                    .onCompletion {
                        showLoading(false)
                    }
            )
        }
        .let { results ->
            flow {
                // handleListResult sees every result, but only pages that onListSuccess passes to
                // its callback reach collectors.
                results.collect { result ->
                    handleListResult(result)
                    onListSuccess(result) { page -> emit(page) }
                }
            }
        }

    private val searchResults: Flow<PageInfo<ServerSerial>> = keywordRequests
        .receiveAsFlow()
        .filterNotNull()
        .debounce(300)
        .distinctUntilChanged() // only emit if request changed
        .transformLatest { request ->
            emitAll(
                repository.searchFailureServerSerialList(request).wrapRequest().toApiResult()
                    .onStart {
                        if (!request.isRefresh) {
                            updateListState(11)
                        } else {
                            showLoading(true)
                            updateListState(10)
                        }
                    }
                    .onCompletion {
                        showLoading(false)
                    }
            )
        }
        .let { results ->
            flow {
                results.collect { result ->
                    handleListResult(result)
                    onListSuccess(result) { page -> emit(page) }
                }
            }
        }

    override fun searchSerialList(keyword: String, pageSize: Int): Job = viewModelScope.launch {
        // Stored so that later getSerialList requests carry the same keyword.
        this@FailureServerSerialViewModel.keyword = keyword
        // A fixed pageNum of 1 restarts the listing from the first page.
        classifyRequests.send(JaSearchServerSeriesReq(keyword = keyword, pageNum = 1, pageSize = pageSize))
    }

    override fun getSearchResults(): Flow<PageInfo<ServerSerial>> = searchResults

    override fun getSerialList(classifyId: String?, secondaryId: String?, pageNum: Int, pageSize: Int): Job =
        viewModelScope.launch {
            classifyRequests.send(
                JaSearchServerSeriesReq(
                    classifyId = classifyId,
                    secondClassifyId = secondaryId,
                    keyword = keyword,
                    pageNum = pageNum,
                    pageSize = pageSize
                )
            )
        }

    /**
     * receiveAsFlow splits requests among collectors, so with two active collectors each one
     * receives only some of the requests.
     */
    override fun getClassifyResults(): Flow<PageInfo<ServerSerial>> = classifyResults
}
