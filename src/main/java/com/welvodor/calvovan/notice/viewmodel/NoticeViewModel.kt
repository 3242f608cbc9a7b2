/*
 * Turns notice-list requests into a stream of loaded pages: getServerNoticeList pushes each
 * request into a shared flow, and collecting pages loads it through the repository and emits the
 * page. Loading and list status are posted as each load starts, and the loading flag is cleared if
 * it fails.
 */
package com.welvodor.calvovan.notice.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerNoticeListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaNoticeRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.notice.ServerNoticeInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class NoticeViewModel @Inject constructor(
    private val repository: JaNoticeRepository
) : ListViewModel() {

    /**
     * With no replay, a request emitted while nobody collects pages is lost.
     */
    private val requests: MutableSharedFlow<JaServerNoticeListReq> = MutableSharedFlow()

    val pages: Flow<PageInfo<ServerNoticeInfo>> = flow {
        // A new request cancels the load still running for the previous one.
        requests.asSharedFlow()
            .transformLatest { request ->
                val result: Flow<ApiResult<PageInfo<ServerNoticeInfo>>> =
                    repository.getServerNoticeList(request)
                emitAll(result.onStart {
                    // list state 11 when appending a page, 10 when refreshing
                    if (!request.isRefresh) {
                        postStatus(11)
                    } else {
                        setLoading(true)
                        postStatus(10)
                    }
                }.catch {
                    // The error is swallowed here, so a failed load emits nothing and later
                    // requests still go through.
                    setLoading(false)
                })
            }.collect {
                // Each result goes to both handlers, and a page reaches collectors only through
                // the block given to doPageSuccess.
                doPageFail(it)
                doPageSuccess(it) {
                    emit(it)
                }
            }
    }

    /**
     * Launched in viewModelScope so callers need not suspend; the Job ends once the request is
     * handed to the shared flow.
     */
    fun getServerNoticeList(req: JaServerNoticeListReq): Job =
        viewModelScope.launch { requests.emit(req) }
}
