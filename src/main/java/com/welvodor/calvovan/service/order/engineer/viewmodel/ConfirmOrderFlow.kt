/*
 * Asks the repository to confirm one order and forwards the doubly wrapped result to the caller's
 * collector.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun OrderDetailViewModel.confirmOrderFlow(collector: FlowCollector<ApiResult<Unit>>, orderId: String) {
        val confirmResult = repository.confirmOrder(orderId)
        // The result gets layout wrapping first, then loading wrapping, before emitAll relays it.
        collector.emitAll(
                withLoadingState(withLayoutState(confirmResult))
        )
    return
}
