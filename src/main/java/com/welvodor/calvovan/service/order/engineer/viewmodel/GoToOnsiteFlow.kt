/*
 * Asks the repository to start the trip onsite for one order and forwards every wrapped emission
 * to the collector.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun OrderDetailViewModel.goToOnsiteFlow(collector: FlowCollector<ApiResult<Unit>>, orderId: String) {
        val goOnsiteResult = repository.goToOnsite(orderId)
        // Loading wrapping encloses layout wrapping, so the order of the two calls matters.
        collector.emitAll(
                withLoadingState(withLayoutState(goOnsiteResult))
        )
    return
}
