/*
 * Fetches the message for one order whose acceptance did not pass and forwards the wrapped String
 * results to the collector.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun OrderDetailViewModel.gotAcceptNotPassMsgFlow(collector: FlowCollector<ApiResult<String>>, orderId: String) {
        val notPassResult = repository.gotAcceptNotPassMsg(orderId)
        // Layout wrapping is applied first, loading wrapping outermost, and every emission is
        // forwarded.
        collector.emitAll(
                withLoadingState(withLayoutState(notPassResult))
        )
    return
}
