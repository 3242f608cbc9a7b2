/*
 * Wraps each string that the source flow emits in ApiResult.Success and passes it straight to the
 * downstream collector, with no buffering.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class MoveFavoriteContentApiResultCollector(
    private val collector: FlowCollector<ApiResult.Success<String>>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(ApiResult.Success(value))
    }
}
