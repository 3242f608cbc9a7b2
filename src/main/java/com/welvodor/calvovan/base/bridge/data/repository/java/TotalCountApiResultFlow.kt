/*
 * Adapts a flow of total counts to a flow of ApiResult.Success counts by delegating each emission
 * to TotalCountApiResultCollector; for example, an upstream 5 arrives downstream as Success(5).
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 转换的中间上游 */
internal class TotalCountApiResultFlow(
    private val upstream: Flow<Long>,
) : Flow<ApiResult.Success<Long>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Long>>) {
        upstream.collect(TotalCountApiResultCollector(collector))
    }
}
