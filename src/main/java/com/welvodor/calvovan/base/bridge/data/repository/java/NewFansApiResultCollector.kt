/*
 * Forwards every upstream value as ApiResult.Success and never produces another ApiResult case, so
 * upstream failures still arrive as thrown exceptions.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游数据包装为 ApiResult.Success 后转发
 */
internal class NewFansApiResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
