/*
 * Fetches a departure suggestion for one order and relays the String result stream to the caller's
 * collector.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun OrderDetailViewModel.departureSuggestFlow(collector: FlowCollector<ApiResult<String>>, orderId: String) {
        val result = repository.getDepartureSuggest(orderId)
        // The result is wrapped in layout state first and loading state second, and every emission
        // is forwarded.
        collector.emitAll(
                withLoadingState(withLayoutState(result))
        )
    return
}
