/*
 * Wraps each incoming string in ApiResult.Success and passes it on, so this stage never emits a
 * failure result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class CancelSupplementServerApiResultCollector(
    private val collector: FlowCollector<ApiResult.Success<String>>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(ApiResult.Success(value))
    }
}
