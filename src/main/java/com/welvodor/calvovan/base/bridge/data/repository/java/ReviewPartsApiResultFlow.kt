/*
 * Turns a Flow of String into a flow of ApiResult.Success. Upstream exceptions are not caught here
 * and pass straight to whoever collects.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewPartsApiResultFlow(
    private val upstream: Flow<String>
) : Flow<ApiResult.Success<String>> {

    /**
     * Each call collects the upstream again through a new wrapping collector.
     */
    override suspend fun collect(
        collector: FlowCollector<ApiResult.Success<String>>
    ) {
        // 上游流发射的 T -> 包装为 ApiResult.Success<T> 发射给 下一级
        upstream.collect(ReviewPartsApiResultCollector(collector))
    }
}
