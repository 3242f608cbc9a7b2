/*
 * Searches server series for the add-failure screen and hands the pages to the shared cart view
 * model. The search has two pipelines, plain and debounced, and each turns search requests into
 * repository calls. Each call sets the page state and the loading indicator. Results go through
 * handleResult and handleResultWith before they are emitted. searchSerialList stores the keyword
 * and requests page 1. getSerialList pages or filters with that stored keyword. The pages and
 * debouncedPages getters expose the two pipelines.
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * description：添加故障时查找机型
 */
@FlowPreview
@ExperimentalCoroutinesApi
@HiltViewModel
class AddFailureServerSerialViewModel @Inject constructor(
    val repository: JaServerClassifyRepository
) : SerialCartViewModel() {

    /**
     * This flow has no replay or buffer, so a request emitted while nothing collects pages is
     * dropped, and emit suspends until every collector has taken it.
     */
    val requests = MutableSharedFlow<JaSearchServerSeriesReq>()
    /**
     * Every request is searched, so repeating the same request reloads.
     */
    val results: Flow<PageInfo<ServerSerial>> = requests.asSharedFlow()
        .transformLatest {
            // transformLatest cancels a search that is still running when a newer request arrives,
            // so only the latest request's pages reach the collector.
            emitAll(
                repository.searchAddFailureServerSerialList(it).asLoadingFlow()
                    .withLoading()
                    .onStart {
                        // 10: refresh, 11: load more
                        if (it.isRefresh) {
                            // The request's isRefresh picks page state 10 (refresh) or 11 (load
                            // more). Only a refresh shows the loading indicator, but onCompletion
                            // hides it either way, even when the search is cancelled.
                            showLoading(true)
                            updatePageState(10)
                        } else {
                            updatePageState(11)
                        }
                    }
                    .onCompletion { showLoading(false) }
            )
        }
        .let { transformed ->
            flow {
                // Each result first goes to handleResult, and then handleResultWith decides
                // whether its page is emitted downstream.
                transformed.collect { result ->
                    handleResult(result)
                    handleResultWith(result) { emit(it) }
                }
            }
        }

    val debouncedRequests = MutableSharedFlow<JaSearchServerSeriesReq>()
    /**
     * A request equal to the previous one is dropped, and debounce passes only the last request
     * after 300 ms without a new one. For example, A at 0 ms and B at 100 ms yield only B, at 400
     * ms. The second distinctUntilChanged drops it if it equals the last request passed.
     */
    val debouncedResults: Flow<PageInfo<ServerSerial>> = debouncedRequests.asSharedFlow()
        .distinctUntilChanged()
        .debounce(300)
        .distinctUntilChanged()
        .transformLatest {
            emitAll(
                repository.searchAddFailureServerSerialList(it).asLoadingFlow()
                    .withLoading()
                    .onStart {
                        // 10: refresh, 11: load more
                        if (it.isRefresh) {
                            showLoading(true)
                            updatePageState(10)
                        } else {
                            updatePageState(11)
                        }
                    }
                    .onCompletion { showLoading(false) }
            )
        }
        .let { transformed ->
            flow {
                transformed.collect { result ->
                    handleResult(result)
                    handleResultWith(result) { emit(it) }
                }
            }
        }

    override fun searchSerialList(keyword: String, pageSize: Int): Job {
        return viewModelScope.launch {
            // The keyword is stored before the emit so that later getSerialList calls send it as
            // key.
            setKeyword(keyword)
            requests.emit(
                JaSearchServerSeriesReq(
                    pageNum = 1,
                    pageSize = pageSize,
                    key = keyword
                )
            )
        }
    }

    override fun getSerialList(
        classifyId: String?,
        secondaryId: String?,
        pageNum: Int,
        pageSize: Int
    ): Job {
        return viewModelScope.launch {
            // Paging and classify filters reuse the keyword last stored by searchSerialList.
            requests.emit(
                JaSearchServerSeriesReq(
                    classifyId = classifyId,
                    secondaryId = secondaryId,
                    pageNum = pageNum,
                    pageSize = pageSize,
                    key = keyword
                )
            )
        }
    }

    /**
     * This returns the same cold flow each time, so each collector runs its own pipeline and its
     * own searches.
     */
    override val pages: Flow<PageInfo<ServerSerial>>
        get() = results

    override val debouncedPages: Flow<PageInfo<ServerSerial>>
        get() = debouncedResults
}
