/*
 * Adapts a source flow into a flow of ApiResult.Success values by handing collection to a wrapping
 * collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddInstallApiResultFlow<T>(
    private val source: Flow<T>,
) : Flow<ApiResult.Success<T>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<T>>) {
        // Each collect call collects the source again, and exceptions from the source are not
        // caught here.
        source.collect(AddInstallApiResultFlowCollector(collector))
    }
}
