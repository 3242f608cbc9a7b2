/*
 * Turns emergency-parts serial search requests into a stream of paged results for the UI. Callers
 * send requests through searchSerialList or getSerialList into a rendezvous channel that pageFlow
 * drains. debouncedPageFlow drains a second channel through a 300 ms debounce. Both pipelines call
 * the repository, set loading and list state around each call, and pass on only the pages that
 * handleSuccess forwards. A send suspends until a collector of the matching flow receives it, so
 * pages() must be collected for launched searches to finish.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.serial

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import viewmodel.SerialCartViewModel

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
internal class EmergencyPartsSerialViewModel @Inject constructor(
    private val repository: JaPartsClassifyRepository,
) : SerialCartViewModel() {

    //region 搜索列表
    private val searchRequests = Channel<JaSearchPartsSeriesReq>()

    @OptIn(ExperimentalCoroutinesApi::class)
    private val pageFlow: Flow<PageInfo<ServerSerial>> = flow {
        // distinctUntilChanged drops a request equal to the one just before it, and
        // transformLatest cancels a repository call still running when a newer request arrives, so
        // only the latest search reaches the list.
        searchRequests.receiveAsFlow()
            .distinctUntilChanged()
            .transformLatest { param ->
                emitAll(
                    repository.searchEmergencyPartsSerialList(param)
                        .applyViewModel()
                        .withLoadingState()
                        .onStart {
                            // 列表刷新配件列表
                            if (param.isRefresh) {
                                // Only a refresh turns on the loading indicator, but onCompletion
                                // turns it off after every request, refresh or not.
                                setLoading(true)
                                setListState(10)
                            } else {
                                setListState(11)
                            }
                        }
                        .onCompletion { setLoading(false) }
                )
            }
            .collect {
                // handleResult sees every result first, and handleSuccess then passes only the
                // page data on to this flow's collector.
                handleResult(it)
                handleSuccess(it) { info -> emit(info) }
            }
    }
    //endregion

    //region debounce request

    private val debouncedRequests = Channel<JaSearchPartsSeriesReq>()

    @OptIn(ExperimentalCoroutinesApi::class)
    private val debouncedPageFlow: Flow<PageInfo<ServerSerial>> = flow {
        // A request goes on only after 300 ms with no newer one, and conflate keeps just the
        // newest while the search is busy, so fast typing yields one query for the last keyword.
        debouncedRequests.receiveAsFlow()
            .distinctUntilChanged()
            .debounce(300)
            .conflate()
            .transformLatest { param ->
                emitAll(
                    repository.searchEmergencyPartsSerialList(param)
                        .applyViewModel()
                        .withLoadingState()
                        .onStart {
                            // 列表刷新配件列表
                            if (param.isRefresh) {
                                setLoading(true)
                                setListState(10)
                            } else {
                                setListState(11)
                            }
                        }
                        .onCompletion { setLoading(false) }
                )
            }
            .collect {
                handleResult(it)
                handleSuccess(it) { info -> emit(info) }
            }
    }


    //endregion

    /**
     * Paged [PageInfo] results of the search requests
     */
    override fun pages(): Flow<PageInfo<ServerSerial>> {
        return pageFlow
    }

    override fun debouncedPages(): Flow<PageInfo<ServerSerial>> {
        return debouncedPageFlow
    }

    /**
     * 型号搜索
     */
    override fun searchSerialList(keyword: String, pageSize: Int): Job {
        return viewModelScope.launch {
            // 记录列表核心 商品型号
            setKeyword(keyword)
            // Each keyword search starts again at page 1 after storing the keyword, which
            // getSerialList later reuses.
            searchRequests.send(JaSearchPartsSeriesReq(keyword = keyword, pageNum = 1, pageSize = pageSize))
        }
    }

    /**
     *紧急配件 商品分类
     */
    override fun getSerialList(classifyId: String?, secondaryId: String?, pageNum: Int, pageSize: Int): Job {
        return viewModelScope.launch {
            // The request carries secondaryId and the stored keyword, so paging within a category
            // keeps the last search term.
            searchRequests.send(
                JaSearchPartsSeriesReq(
                    secondaryId,
                    getKeyword(),
                    pageNum = pageNum,
                    pageSize = pageSize
                )
            )
        }
    }
}
