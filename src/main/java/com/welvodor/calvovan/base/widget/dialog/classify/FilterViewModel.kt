/*
 * Turns filter requests into streams of filter groups for a selection screen. Each request method
 * sends a primary and secondary id pair into its own channel, and the matching public flow loads
 * it from the repository. Only successful results are emitted; failures instead set the layout
 * state and failure on the LoadingViewModel base. Nothing is loaded until a flow is collected.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.SelectionFilterReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository
import com.welvodor.calvovan.base.bridge.module.selection.MoreFilterGroup
import com.welvodor.calvovan.base.bridge.module.selection.SelectionFilterGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@HiltViewModel
@FlowPreview
class FilterViewModel @Inject constructor(
    private val repository: JaSelectionRepository
) : LoadingViewModel() {

    //指定筛选器请求
    private val selectionFilterRequests = Channel<SelectionFilterReq>()

    /**
     * A request equal to the one before it is dropped, and a new request cancels the load still
     * running for the old one.
     */
    val selectionFilterGroups: Flow<SelectionFilterGroup> =
        selectionFilterRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest {
            repository.getFilterBySecondary(it.primaryId, it.secondaryId).loadingCatch().onLoadingCompletion()
        }.transform {
            // Failures are never emitted, so collectors see only successful values and must watch
            // the layout state for errors.
            if (it is ApiResult.Failure) {
                // 4: no network, 3: request error
                if (it.throwable is NoNetException) {
                    // NoNetException selects the no-network state; any other throwable selects the
                    // generic error state.
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(it.throwable)
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }

    //请求全量筛选器数据
    private val allFilterRequests = Channel<SelectionFilterReq>()

    /**
     * Same pipeline as selectionFilterGroups, but loads the full filter set for the id pair.
     */
    val moreFilterGroups: Flow<MoreFilterGroup> =
        allFilterRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest {
            repository.getAllFilter(it.primaryId,it.secondaryId).loadingCatch().onLoadingCompletion()
        }.transform {
            if (it is ApiResult.Failure) {
                // 4: no network, 3: request error
                if (it.throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(it.throwable)
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }

    //请求全量筛选器
    fun requestAllFilter(primaryId: String, secondaryId: String) = viewModelScope.launch {
        // Launched so the caller does not suspend while the send waits for a collector.
        allFilterRequests.send(SelectionFilterReq(primaryId, secondaryId))
    }

    //请求指定筛选器
    fun requestSelectionFilter(primaryId: String, secondaryId: String) = viewModelScope.launch {
        selectionFilterRequests.send(SelectionFilterReq(primaryId, secondaryId))
    }
}
