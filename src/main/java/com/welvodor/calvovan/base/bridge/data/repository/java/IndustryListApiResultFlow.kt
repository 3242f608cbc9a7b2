/*
 * Wraps a Flow<List<AttributeModule>> so each emitted list reaches the collector as
 * ApiResult.Success via IndustryListApiResultCollector. It adds no buffering or error handling:
 * upstream exceptions reach the collect caller unchanged, and each collect restarts upstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndustryListApiResultFlow(
    private val upstream: Flow<List<AttributeModule>>
) : Flow<ApiResult.Success<List<AttributeModule>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<AttributeModule>>>) {
        upstream.collect(
            IndustryListApiResultCollector(
                downstream = collector
            )
        )
    }
}
