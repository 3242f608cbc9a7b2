/*
 * Unwraps a flow of ApiResult<ServerPreOrder> for a ListViewModel. It sets the layout state, posts
 * status codes and forwards only successful pre-orders. invoke collects the source with an inline
 * collector, and collectInto hands the same source to ServerPreOrderCollector. Each call starts
 * its own collection of source.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServerPreOrderTransform(
    private val source: Flow<ApiResult<ServerPreOrder>>,
    private val model: ListViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<ServerPreOrder>) {
        source.collect(object: FlowCollector<ApiResult<ServerPreOrder>> {
            override suspend fun emit(value: ApiResult<ServerPreOrder>) {
                // A failure sets the no-network layout for NoNetException and the error layout for
                // anything else. It then posts status 15 and records the throwable, and nothing
                // reaches the collector.
                if (value is ApiResult.Failure) {
                    val e = value.throwable
                    if (e is NoNetException) {
                        model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        model.setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    model.postStatus(15)
                    model.setFail(e)
                }
                // Failures and any other non-Success result stop here, so the downstream collector
                // only receives unwrapped pre-orders.
                if (value !is ApiResult.Success) {
                    return
                }
                val result = value.value
                // The content layout and statuses 13 then 12 are set before the value is emitted
                // downstream.
                model.setLayoutState(LayoutStateType.STATE_CONTENT)
                model.postStatus(13)
                model.postStatus(12)
                collector.emit(result)
            }
        })
    }

    suspend fun collectInto(downstream: FlowCollector<ServerPreOrder>) {
        source.collect(ServerPreOrderCollector(downstream, model))
    }
}
