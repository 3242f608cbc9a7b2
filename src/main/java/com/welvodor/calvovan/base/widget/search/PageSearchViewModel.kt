/*
 * Turns search requests into paged result flows, with subclasses supplying each page through
 * fetchPageList. loadPage sends a request built from the current keywords into a channel that
 * feeds pages, while search stores keywords and page size in a state flow that feeds
 * debouncedPages, which always asks for page 1. On both paths a newer request cancels an
 * unfinished fetch, loading is toggled around each fetch, and results go through
 * pageListTransform.
 */
package com.welvodor.calvovan.base.widget.search

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Description 带搜索的分页viewmodel基类
 */
abstract class PageSearchViewModel<Response> : ListViewModel() {
    /**
     * An unbuffered channel, so send in loadPage suspends until pages is being collected.
     */
    private val searchRequests = Channel<JaSearchListReq>()
    /**
     * Starts as null, which filterNotNull drops, so nothing is fetched until search is first
     * called; setting an equal pair again emits nothing new.
     */
    private val searchState  = MutableStateFlow<Pair<String, Int>?>(null)
    var keywords = ""
        private set
    /**
     * distinctUntilChanged drops a request equal to the previous one.
     */
    val pages = searchRequests.receiveAsFlow().distinctUntilChanged()
        .transformLatest { req: JaSearchListReq ->
            emitAll(fetchPageList(req)
                .onStart {
                    // Only the isRefresh branch raises loading, but onCompletion clears it in
                    // every case, cancellation included.
                    when (req.isRefresh) {
                        true -> {
                            setLoading(true)
                            postStatus(10)
                        }

                        else -> postStatus(11)
                    }

                }
                .onCompletion { setLoading(false) })
        }
        .pageListTransform()
    /**
     * debounce(300) waits for 300 ms without a new value, so typing "a", "ab", "abc" quickly
     * yields one request for "abc".
     */
    val debouncedPages = searchState
        .debounce(300)
        .filterNotNull()
        .map { pair -> JaSearchListReq(pair.first, 1, pair.second) }
        .transformLatest { req: JaSearchListReq ->
            emitAll(
                fetchPageList(req)
                    .onStart {
                        when (req.isRefresh) {
                            true -> {
                                setLoading(true)
                                postStatus(10)
                            }

                            else -> postStatus(11)
                        }

                    }
                    .onCompletion { setLoading(false) }
            )
        }
        .pageListTransform()

    abstract suspend fun fetchPageList(req: JaSearchListReq): Flow<ApiResult<PageInfo<Response>>>

    /**
     * The returned Job lets a caller cancel a send that is still waiting for a collector.
     */
    fun loadPage(pageNum: Int, pageSize: Int): Job {
        return viewModelScope.launch {
            searchRequests.send(JaSearchListReq(keywords, pageNum, pageSize))
        }
    }

    fun search(newKeywords: String, pageSize: Int = 15) {
        this.keywords = newKeywords
        searchState.value=Pair(newKeywords,pageSize)
    }
}
