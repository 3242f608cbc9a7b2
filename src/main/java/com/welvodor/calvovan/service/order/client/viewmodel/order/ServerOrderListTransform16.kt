/*
 * Unwraps a flow of ApiResult values into plain ServerPreOrder values for a downstream collector,
 * while mirroring each result onto a ListViewModel's layout state, status and failure. Failures
 * are never passed downstream; only successful values reach the collector.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun listTransform16(
    collector: FlowCollector<ServerPreOrder>,
    transform: Flow<ApiResult<ServerPreOrder>>,
    model: ListViewModel,
) {
    // Results are handled one at a time, in arrival order, because collection waits for each emit
    // to return.
    transform.collect(object : FlowCollector<ApiResult<ServerPreOrder>> {
        override suspend fun emit(value: ApiResult<ServerPreOrder>) {
            when (value) {
                is ApiResult.Failure -> {
                    // A NoNetException selects the no-network layout; every other throwable gets
                    // the generic error layout.
                    when (value.throwable) {
                        is NoNetException -> {
                            model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                        }

                        else -> {
                            model.setLayoutState(LayoutStateType.STATE_ERROR)
                        }
                    }
                    // Both failure kinds then post status 15 and store the throwable.
                    model.postStatus(15)
                    model.setFail(value.throwable)
                }

                is ApiResult.Success -> {
                    // The layout switches to content and statuses 13 then 12 are posted before the
                    // value goes downstream.
                    model.setLayoutState(LayoutStateType.STATE_CONTENT)
                    model.postStatus(13)
                    model.postStatus(12)
                    collector.emit(value.value)
                }

                else -> {}
            }
        }
    })
}
