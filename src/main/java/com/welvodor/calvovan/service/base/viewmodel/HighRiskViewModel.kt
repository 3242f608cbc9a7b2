/*
 * Turns high-risk list requests sent into a channel into a stream of server lists. Each request is
 * fetched from the repository and wrapped by the loading helpers. Failures switch the layout to a
 * no-network or error state and report the throwable. Only successful values reach collectors, and
 * nothing runs until the flow is collected.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaHighRiskListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.service.order.HighRiskServer
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class HighRiskViewModel @Inject constructor(private val repository: JaServerOrderRepository) : ListViewModel() {

    /**
     * The channel has no buffer, so a send suspends until highRiskServers is being collected.
     */
    val requests = Channel<JaHighRiskListReq>()

    val highRiskServers: Flow<List<HighRiskServer>> = flow {
        // A request equal to the previous one is dropped, and a newer request cancels the load
        // still running for the older one.
        requests.receiveAsFlow().distinctUntilChanged().flatMapLatest { onLoadingStart(onLoadingFlow(repository.getHighRiskServerList(it))) }.
        collect {
            if (it is ApiResult.Failure) {
                val t = it.throwable
                // 4: no network, 3: failed
                if (t is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(t)
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }
    }
    /**
     * This wrapper goes outside, around the completion wrapper that is applied first.
     */
    internal fun <T> onLoadingStart(flow: Flow<T>): Flow<T> = flow.onLoadingStart()

    /** The loading state ends with the request. */
    internal fun <T> onLoadingFlow(flow: Flow<T>): Flow<T> = flow.onLoadingCompletion()
}
