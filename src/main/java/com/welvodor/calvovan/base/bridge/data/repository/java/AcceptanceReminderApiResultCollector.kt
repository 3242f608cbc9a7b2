/*
 * Wraps each reminder pushed into it as an ApiResult.Success and forwards it to the downstream
 * collector, so reminder flows can feed success-result consumers.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.AcceptanceReminder
import kotlinx.coroutines.flow.FlowCollector

class AcceptanceReminderApiResultCollector<T : AcceptanceReminder>(
    private val collector: FlowCollector<ApiResult.Success<AcceptanceReminder>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
