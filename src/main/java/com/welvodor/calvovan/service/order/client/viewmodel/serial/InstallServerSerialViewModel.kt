/*
 * Turns list loads and keyword searches into requests sent over two rendezvous channels. Each
 * channel feeds a flow that calls repository.searchInstallServerSerialList and passes the page
 * results on. A send suspends until a collector receives, so getSerialList() or getSearchResults()
 * must be collected for the launched sends to finish. Only the search path debounces and drops
 * repeats. Both paths share the same loading hooks and the same handleListResult then
 * handlePageInfo steps.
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
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import viewmodel.SerialCartViewModel

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class InstallServerSerialViewModel @Inject constructor(
    private val repository: JaServerClassifyRepository
) : SerialCartViewModel() {
    /**
     * receiveAsFlow gives each request to only one collector, so two collectors of serialList
     * would split the requests between them.
     */
    private val requests: Channel<JaSearchServerSeriesReq> = Channel()
    /**
     * transformLatest cancels the call still in flight when a newer request arrives, so only the
     * latest request's results come through.
     */
    private val serialList: Flow<PageInfo<ServerSerial>> = requests.receiveAsFlow()
        .filterNotNull()
        .transformLatest { req ->
            emitAll(
                handleApiFlow(wrapApiFlow(repository.searchInstallServerSerialList(req)))
                    .onStart {
                        // list state 10 for a refresh, 11 otherwise
                        if (req.isRefresh) {
                            setLoading(true)
                            setListState(10)
                        } else {
                            setListState(11)
                        }
                    }
                    .onCompletion { setLoading(false) }
            )
        }
        .transform { result ->
            handleListResult(result)
            // handlePageInfo is handed the emit callback, so it decides whether a page reaches
            // collectors.
            handlePageInfo(result) { emit(it) }
        }

    private val searchRequests: Channel<JaSearchServerSeriesReq> = Channel()
    /**
     * With debounce and distinctUntilChanged, typing "a", "ab" and "abc" less than 300 ms apart
     * sends only the "abc" request, after input pauses for 300 ms. A request equal to the previous
     * one is skipped.
     */
    private val searchResults: Flow<PageInfo<ServerSerial>> = searchRequests.receiveAsFlow()
        .filterNotNull()
        .debounce(300L)
        .distinctUntilChanged()
        .transformLatest { req ->
            emitAll(
                handleApiFlow(wrapApiFlow(repository.searchInstallServerSerialList(req)))
                    .onStart {
                        // list state 10 for a refresh, 11 otherwise
                        if (req.isRefresh) {
                            setLoading(true)
                            setListState(10)
                        } else {
                            setListState(11)
                        }
                    }
                    .onCompletion { setLoading(false) }
            )
        }
        .transform { result ->
            handleListResult(result)
            handlePageInfo(result) { emit(it) }
        }

    override fun searchSerialList(keyword: String, pageSize: Int) = viewModelScope.launch {
        // The keyword is saved before the send, which may suspend until searchResults is
        // collected.
        saveKeyword(keyword)
        // Every search asks for page 1.
        searchRequests.send(
            JaSearchServerSeriesReq(
                keyword = keyword,
                pageNum = 1,
                pageSize = pageSize
            )
        )
    }

    override fun getSearchResults(): Flow<PageInfo<ServerSerial>> {
        return searchResults
    }

    override fun loadSerialList(
        classifyId: String?,
        secondaryId: String?,
        pageNum: Int,
        pageSize: Int
    ) = viewModelScope.launch {
        // The request carries currentKeyword() with the classify ids, and either id may be null.
        requests.send(
            JaSearchServerSeriesReq(
                classifyId, secondaryId, currentKeyword(),
                pageNum = pageNum, pageSize = pageSize
            )
        )
    }

    override fun getSerialList(): Flow<PageInfo<ServerSerial>> {
        return serialList
    }
}
