/*
 * Turns classify-list requests into a stream of primary classify lists for the UI. Callers push a
 * behavior and request pair through getPrimaryClassifyList; collecting primaryClassifies runs the
 * behavior's fetch for the newest pair and maps each ApiResult onto the base view model's layout,
 * loading and failure state, passing only successful lists on.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.classify

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceClassifyListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import app.hilt.viewmodel.PagedListViewModel

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ServiceClassifyViewModel @Inject constructor(
    private val repository: JaServerClassifyRepository,
) : PagedListViewModel() {

    /**
     * With no replay or buffer, a pair emitted while nothing collects primaryClassifies is
     * dropped, so collection must start before getPrimaryClassifyList is called.
     */
    private val requestFlow = MutableSharedFlow<Pair<ServiceBehavior, DtoServiceClassifyListReq>>()

    val primaryClassifies: Flow<List<ServerPrimaryClassify>> = flow {
        // A pair equal to the previous one is skipped, and a new pair cancels the fetch still
        // running for the old one.
        requestFlow.conflate().distinctUntilChanged().transformLatest { value ->
            emitAll(
                value.first.fetchClassifyList(repository, value.second).onStart {
                    setLoading(true)
                }.catch {
                    setLoading(false)
                }
            )
        }.collect {
            // A failure emits nothing: NoNetException picks the no-network state, any other
            // throwable the error state.
            if (it is ApiResult.Failure) {
                if (it.throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(it.throwable)
            }
            if (it is ApiResult.Success) {
                //说明结果需要显示到界面
                setLayoutState(LayoutStateType.STATE_CONTENT)
                emit(it.value)
            }
        }
    }

    /**
     * The returned Job completes once the pair is handed to the shared flow, not when the fetch
     * finishes.
     */
    fun getPrimaryClassifyList(behavior: ServiceBehavior, req: DtoServiceClassifyListReq): Job {
        return viewModelScope.launch {
            requestFlow.emit(Pair(behavior, req))
        }
    }
}
