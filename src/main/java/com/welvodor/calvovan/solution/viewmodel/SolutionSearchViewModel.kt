/*
 * Serves paged solution search results from the repository through two pipelines that share the
 * same handling. loadPage feeds explicit page requests into searchRequests and reuses the keywords
 * stored by the latest search call. search feeds keyword requests into keywordState, where they
 * are debounced and reset to page one. In both pipelines a newer request cancels the one still
 * running, posts status 10 or 11 when its request starts and clears loading when it ends.
 */
package com.welvodor.calvovan.solution.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSolutionSearchListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSolutionRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.solution.SolutionInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class SolutionSearchViewModel @Inject constructor(
    private val repository: JaSolutionRepository,
) : ListViewModel() {
    /**
     * Created with no replay and no buffer, so emit waits for the current collectors, and a
     * request sent while searchResults has no collector is lost.
     */
    private val searchRequests = MutableSharedFlow<JaSolutionSearchListReq>()

    /**
     * A cold flow: each collector starts its own subscription to searchRequests, and
     * transformLatest cancels a running request as soon as the next one arrives.
     */
    val searchResults: Flow<PageInfo<SolutionInfo>> = flow {
        searchRequests
            .asSharedFlow()
            .filterNotNull()
            .transformLatest { req ->
                emitAll(
                    requestSolutionList(req)
                        .onStart {
                            // 10: refreshing, 11: loading the next page
                            if (req.isRefresh) {
                                setLoading(true)
                                postStatus(10)
                            } else {
                                postStatus(11)
                            }
                        }
                        .onCompletion { setLoading(false) }
                )
            }.collect {
                // emit runs only inside the doPageSuccess lambda, so a result reaches collectors
                // only when that lambda is invoked.
                doPageFail(it)
                doPageSuccess(it) {
                    emit(it)
                }
            }
    }

    // debounce 操作符, 结合keywordState使用
    private val keywordState = MutableStateFlow<JaSolutionSearchListReq?>(null)

    var keywords = ""
        private set
    /**
     * A StateFlow already drops a value equal to the current one, and debounce(300) keeps only the
     * last value in each quiet window. For example, typing "a" and then "ab" within 300 ms sends
     * only "ab".
     */
    val debouncedResults: Flow<PageInfo<SolutionInfo>> = flow {
        // 防抖动，请求间隔不少于300ms, 如300ms内有新的请求，会以最后一个为准发出
        keywordState.filterNotNull()
            .debounce(300)
            .distinctUntilChanged().map { it.copy(pageNum = 1) }
            .transformLatest { req ->
                emitAll(
                    requestSolutionList(req)
                        .onStart {
                            // The status depends on the request's own isRefresh flag, even though
                            // the map above always sets pageNum to 1.
                            if (req.isRefresh) {
                                setLoading(true)
                                postStatus(10)
                            } else {
                                postStatus(11)
                            }
                        }
                        .onCompletion { setLoading(false) }
                )
            }.collect {
                doPageFail(it)
                doPageSuccess(it) {
                    emit(it)
                }
            }
    }

    /**
     * Because copy is used on it, the request has value equality, so calling search twice with the
     * same arguments assigns an equal value that keywordState ignores.
     */
    fun search(typeId: String, newKeywords: String, pageSize: Int = 15) {
        this.keywords = newKeywords
        keywordState.value = JaSolutionSearchListReq(
            typeId = typeId,
            keyWord = newKeywords,
            pageNum = 1,
            pageSize = pageSize
        )
    }

    private suspend fun requestSolutionList(req: JaSolutionSearchListReq): Flow<ApiResult<PageInfo<SolutionInfo>>> {
        return repository.searchSolutionList(req)
    }

    /**
     * The returned Job completes only after emit returns, which is once the current collectors of
     * searchResults have received the request.
     */
    fun loadPage(typeId: String, pageNum: Int, pageSize: Int): Job {
        return viewModelScope.launch {
            searchRequests.emit(
                JaSolutionSearchListReq(
                    typeId = typeId,
                    keyWord = keywords,
                    pageNum = pageNum,
                    pageSize = pageSize
                )
            )
        }
    }
}
