/*
 * Turns share ids into share-detail results for two kinds of share, a video share and a medal
 * share. Callers push an id through a request method, which launches a coroutine that emits it
 * into a private shared flow. The matching public flow collects that stream, fetches details from
 * the repository, and sends on only successful payloads. Failures are turned into a layout state
 * instead of being emitted.
 */
package com.welvodor.calvovan.base.widget.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaIdRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareDetailRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShareRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class ShareViewModel @Inject constructor(private val repository: JaShareRepository) : ListViewModel() {
    /**
     * With no replay or buffer, an id emitted while nothing collects tiktokDetail is dropped, so
     * start collecting before requesting.
     */
    private val tiktokShareIds = MutableSharedFlow<String>()

    private val medalShareIds = MutableSharedFlow<String>()

    /**
     * This flow is cold, so each collector subscribes on its own and keeps its own distinct-id
     * state. A repeat of the last id is skipped, and a new id cancels the fetch still running for
     * the previous one.
     */
    val tiktokDetail: Flow<JaShareDetailRes<JaVideoRequest>> = flow {
        tiktokShareIds.asSharedFlow().distinctUntilChanged().flatMapLatest {
            repository.getTikTokSharedDetail(it).withLoading().withLayoutState()
        }.collect {
            // A failure sends nothing downstream, so collectors see only successful details.
            when (it) {
                is ApiResult.Failure -> {
                    val throwable = it.throwable
                    val showError = false
                    // 4: no network, 3: other failure
                    if (throwable is NoNetException) setLayoutState(LayoutStateType.STATE_NO_NETWORK) else setLayoutState(LayoutStateType.STATE_ERROR)
                    if (showError) setFail(throwable)
                }
                is ApiResult.Success -> emit(it.value)
            }
        }
    }

    /**
     * Same pipeline as tiktokDetail, fed by a separate id stream so the two kinds of request never
     * cancel or dedupe each other.
     */
    val medalDetail: Flow<JaShareDetailRes<JaIdRes>> = flow {
        medalShareIds.asSharedFlow().distinctUntilChanged().flatMapLatest {
            repository.getSharedMedalDetail(it).withLoading().withLayoutState()
        }.collect {
            when (it) {
                is ApiResult.Failure -> {
                    val throwable = it.throwable
                    val showError = false
                    // 4: no network, 3: other failure
                    if (throwable is NoNetException) setLayoutState(LayoutStateType.STATE_NO_NETWORK) else setLayoutState(LayoutStateType.STATE_ERROR)
                    if (showError) setFail(throwable)
                }
                is ApiResult.Success -> emit(it.value)
            }
        }
    }

    /**
     * The returned Job completes once a collector has taken the id, not when the detail arrives.
     */
    fun getTikTokSharedDetail(shareId: String): Job = viewModelScope.launch { tiktokShareIds.emit(shareId) }

    fun getMedalSharedDetail(shareId: String): Job = viewModelScope.launch { medalShareIds.emit(shareId) }
}
