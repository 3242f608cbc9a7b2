/*
 * Wraps every upstream value in ApiResult.Success and passes it straight downstream, so no failure
 * result is ever produced here; exceptions simply propagate to the collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Java 零件库：将上游数据包装为 ApiResult.Success。
 */
internal class FenveNiaApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
