/*
 * Turns page requests into pages of ServerSerial results for a view model. searchSerials and
 * loadSerials each launch a coroutine that sends a JaSearchPartsSeriesReq into requestChannel.
 * serialPages collects that channel, runs the repository search for each request and emits the
 * pages handed on by handleSuccess. searchPages runs the same pipeline on its own channel, but
 * debounced and with repeated requests skipped. Loading and list state are set when each search
 * starts, and loading is cleared when it ends.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.serial

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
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
import viewmodel.SerialCartViewModel

/**
 * 操作后台系列
 *
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class AddFenveNiaSerialViewModel @Inject constructor(
    private val repository: JaServerClassifyRepository
) : SerialCartViewModel() {
    /**
     * Channel() is a rendezvous channel, so send suspends until serialPages is being collected and
     * takes the request; requests wait instead of being dropped while nothing collects.
     */
    private val requestChannel: Channel<JaSearchPartsSeriesReq> = Channel()
    override val serialPages: Flow<PageInfo<ServerSerial>> = requestChannel.receiveAsFlow()
        .filterNotNull()
        .transformLatest {
            emitAll(
                repository.searchAddFenveNiaSerialList(it).handleFlow()
                    .withLoading()
                    .onStart {
                        // Here it is the request, because onStart's block takes no parameter. A
                        // request that is not a refresh only sets list state 11, while a refresh
                        // also turns loading on and sets list state 10.
                        if (!it.isRefresh) {
                            setListState(11)
                        } else {
                            setLoading(true)
                            setListState(10)
                        }
                    }.onCompletion {
                        // This runs on normal end, on failure and on cancellation by
                        // transformLatest, so loading is switched off in every case.
                        setLoading(false)
                    })
        }.let { results ->
            // Each result is checked first, then only its page is emitted
            flow {
                results.collect { result ->
                    checkResult(result)
                    handleSuccess(result) { emit(it) }
                }
            }
        }

    private val debouncedRequestChannel: Channel<JaSearchPartsSeriesReq> = Channel()
    /**
     * debounce(300) forwards a request only after 300 ms with no newer one, so quick successive
     * requests send only the last. distinctUntilChanged then skips a request equal to the one
     * before it.
     */
    override val searchPages: Flow<PageInfo<ServerSerial>> = debouncedRequestChannel.receiveAsFlow()
        .filterNotNull()
        .debounce(300)
        .distinctUntilChanged()
        .transformLatest {
            emitAll(
                repository.searchAddFenveNiaSerialList(it).handleFlow()
                    .withLoading()
                    .onStart {
                        if (!it.isRefresh) {
                            setListState(11)
                        } else {
                            setLoading(true)
                            setListState(10)
                        }
                    }.onCompletion {
                        setLoading(false)
                    })
        }.let { results ->
            // Each result is checked first, then only its page is emitted
            flow {
                results.collect { result ->
                    checkResult(result)
                    handleSuccess(result) { emit(it) }
                }
            }
        }

    /**
     * The keyword is stored first so later loadSerials calls page through the same search; a new
     * search always starts at page 1.
     */
    override fun searchSerials(keyword: String, pageSize: Int): Job = viewModelScope.launch {
        setKeyword(keyword)
        requestChannel.send(
            JaSearchPartsSeriesReq(
                keyword = keyword, pageNum = 1, pageSize = pageSize,
            )
        )
    }

    override fun loadSerials(
        classifyId: String?,
        secondaryId: String?,
        pageNum: Int,
        pageSize: Int
    ): Job = viewModelScope.launch {
        // This request combines the keyword stored by searchSerials with the secondary classify id
        // and the given page.
        requestChannel.send(
            JaSearchPartsSeriesReq(
                secClassifyId = secondaryId,
                keyword = keyword,
                pageNum = pageNum,
                pageSize = pageSize,
            )
        )
    }
}
