/*
 * Turns search and paging calls into requests for server serials, passes them through rendezvous
 * channels, and exposes the repository's paged results as flows for the UI to collect.
 * searchSerialList and getSerialList both push requests into requestFlow, which searchFlow drains.
 * listFlow drains debouncedRequestFlow, adding a debounce and a duplicate filter. Each pipeline
 * conflates requests, lets a newer request cancel the one still loading, and sets page state and
 * the loading flag around each repository call.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.serial

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import viewmodel.SerialCartViewModel

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class AddInstallServerSerialViewModel @Inject constructor(
    private val repository: JaServerClassifyRepository
) : SerialCartViewModel() {


    /**
     * Rendezvous means send suspends until a collector of searchFlow receives, so the jobs
     * returned by the request methods stay active until someone collects it.
     */
    private val requestFlow = Channel<JaSearchServerSeriesReq>(Channel.RENDEZVOUS)
    private val debouncedRequestFlow = Channel<JaSearchServerSeriesReq>(Channel.RENDEZVOUS)

    override fun searchSerialList(keyword: String, pageSize: Int): Job {
        return viewModelScope.launch {
            setKeyword(keyword)
            // Always asks for page 1 with no classify or secondary id, so a new keyword restarts
            // paging.
            requestFlow.send(
                JaSearchServerSeriesReq(
                    null,
                    null,
                    keyword, null, pageNum = 1, pageSize = pageSize
                )
            )
        }
    }

    /**
     * This is a cold flow, so each collector starts its own receive loop on the channel; with more
     * than one collector, each request goes to only one of them.
     */
    private val searchResultFlow: Flow<PageInfo<ServerSerial>> = flow {
        // Conflating keeps only the newest waiting request, and transformLatest cancels the
        // repository call still in progress when a newer one arrives. onCompletion also runs on
        // that cancellation, so the loading flag is cleared.
        requestFlow
            .receiveAsFlow()
            .conflate()
            .transformLatest { request ->
                emitAll(
                    repository.searchAddInstallServerSerialList(request).loadingFlow().withLoading()
                        .onStart {
                            // Non-refresh requests only set page state 11, while refresh requests
                            // also switch the loading flag on and set page state 10.
                            if (!request.isRefresh) {
                                setPageState(11)
                            } else {
                                setLoading(true)
                                setPageState(10)
                            }
                        }
                        .onCompletion { setLoading(false) }
                )
            }
            .collect {
                updateResult(it)
                // Every result updates state, but a page reaches the collector only if
                // handleSuccess calls back with it.
                handleSuccess(it) { page -> emit(page) }
            }
    }

    // Same paging pipeline, with a 300 ms debounce and duplicate requests dropped
    private val listResultFlow: Flow<PageInfo<ServerSerial>> = flow {
        // Debounce waits until 300 ms pass with no newer request. For example, three sends 100 ms
        // apart yield only the last, 300 ms after it. A request equal to the one just passed is
        // then skipped.
        debouncedRequestFlow
            .receiveAsFlow()
            .conflate()
            .debounce(300L)
            .distinctUntilChanged()
            .transformLatest { request ->
                emitAll(
                    repository.searchAddInstallServerSerialList(request).loadingFlow().withLoading()
                        .onStart {
                            if (!request.isRefresh) {
                                setPageState(11)
                            } else {
                                setLoading(true)
                                setPageState(10)
                            }
                        }
                        .onCompletion { setLoading(false) }
                )
            }
            .collect {
                updateResult(it)
                handleSuccess(it) { page -> emit(page) }
            }
    }

    override fun listFlow(): Flow<PageInfo<ServerSerial>> = listResultFlow

    override fun searchFlow(): Flow<PageInfo<ServerSerial>> = searchResultFlow

    /**
     * Unlike searchSerialList, this keeps the caller's page number and classify ids and reuses
     * searchKeyword instead of taking one. It sends to requestFlow, so results arrive on
     * searchFlow rather than listFlow.
     */
    override fun getSerialList(classifyId: String?, secondaryId: String?, pageNum: Int, pageSize: Int): Job {
        return viewModelScope.launch {
            requestFlow.send(
                JaSearchServerSeriesReq(
                    classifyId,
                    secondaryId,
                    searchKeyword,
                    null, pageNum = pageNum, pageSize = pageSize
                )
            )
        }
    }
}
