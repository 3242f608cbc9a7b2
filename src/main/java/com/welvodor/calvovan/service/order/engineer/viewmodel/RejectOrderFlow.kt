/*
 * Asks the repository to reject one order and forwards every wrapped emission to the caller's
 * collector.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun OrderDetailViewModel.rejectOrderFlow(collector: FlowCollector<ApiResult<Unit>>, orderId: String) {
        val rejectResult = repository.rejectOrder(orderId)
        // The result gets layout wrapping, then loading wrapping, before it reaches the collector.
        collector.emitAll(
                withLoadingState(withLayoutState(rejectResult))
        )
    return
}
