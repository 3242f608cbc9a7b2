/*
 * Asks the repository to complete the onsite work for one order and forwards every wrapped
 * emission to the caller's collector.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun OrderDetailViewModel.completeOnsiteFlow(collector: FlowCollector<ApiResult<Unit>>, orderId: String) {
        val completeResult = repository.completeOnsite(orderId)
        // The repository call runs before anything reaches the collector, and loading wrapping
        // goes outermost.
        collector.emitAll(
                withLoadingState(withLayoutState(completeResult))
        )
    return
}
