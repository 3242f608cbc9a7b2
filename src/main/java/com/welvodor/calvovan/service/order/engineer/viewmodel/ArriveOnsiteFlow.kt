/*
 * Asks the repository to mark one order as arrived onsite and forwards every wrapped emission to
 * the caller's collector.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun OrderDetailViewModel.arriveOnsiteFlow(collector: FlowCollector<ApiResult<Unit>>, orderId: String) {
        val arriveResult = repository.arriveOnsite(orderId)
        // Layout wrapping is applied first, and loading wrapping goes outermost.
        collector.emitAll(
                withLoadingState(withLayoutState(arriveResult))
        )
    return
}
