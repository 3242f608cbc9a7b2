/*
 * Bridges an ApiResult flow to a plain string collector. Each Success is unwrapped and passed
 * downstream. Each Failure emits nothing downstream and instead moves PkViewModel to a layout
 * state and reports the throwable. A value that is neither is dropped.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class PkViewModelTransform8Collector(
    collector: FlowCollector<String>,
    model: PkViewModel
) : FlowCollector<ApiResult<String>>{
    private var collector: FlowCollector<String>
    private var model: PkViewModel
    init {
        this.collector = collector
        this.model = model
    }
    override suspend fun emit(value: ApiResult<String>) {

        if (value is ApiResult.Failure) {
            // Layout state 4 when offline, 3 for any other failure
            when(value.throwable){
                is NoNetException->model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                else-> model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            // Runs for every failure, after the layout state has been chosen from the throwable's
            // type.
            model?.setFail(value.throwable)
        }
        if (value is ApiResult.Success) {
            // emit suspends until the downstream collector has handled the string, so the source
            // flow waits for it.
            collector.emit(value.value)
        }
    }
}
