package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same handling as FenveNiaTransformCollector but for untyped payloads. Success values go
 * downstream as Any, and failures stop at the view model.
 */
class FenveNiaAnyCollector(
    private val collector: FlowCollector<Any>,
    private val model: FenveNiaViewModel
) : FlowCollector<ApiResult<Any>> {

    override suspend fun emit(value: ApiResult<Any>) {
        if (value is ApiResult.Failure) {
            val e = value.throwable
            // layout state 4 when there is no network, 3 for any other failure
            val state = if (e is NoNetException) LayoutStateType.STATE_NO_NETWORK else LayoutStateType.STATE_ERROR
            model.setLayoutState(state)
            model.setFail(e)
        }
        if (value is ApiResult.Success){
            collector.emit(value.value)
        }

    }
}
