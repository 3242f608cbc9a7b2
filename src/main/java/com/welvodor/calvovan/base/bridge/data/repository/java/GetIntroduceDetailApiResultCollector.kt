/*
 * Wraps each upstream value in ApiResult.Success and forwards it downstream within the same emit
 * call, so ordering and exceptions pass through unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
介绍 详情 ：Flow<IntroduceHomeData> 转成 Flow<ApiResult.Success<IntroduceHomeData>>
 */
internal class GetIntroduceDetailApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val result = ApiResult.Success(value)

        downstream.emit(result)
    }
}
