/*
 * Nothing here catches exceptions, so only values that upstream actually emits get wrapped, and
 * errors pass through unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游数据包装为 ApiResult.Success 后转发
 */
internal class TotalCountApiResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
