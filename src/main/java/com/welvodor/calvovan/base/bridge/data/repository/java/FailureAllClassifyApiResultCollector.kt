/*
 * Wraps each value it receives in ApiResult.Success and forwards it downstream one for one, with
 * no filtering or error branch.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取全部故障分类 Collector
 */
internal class FailureAllClassifyApiResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
