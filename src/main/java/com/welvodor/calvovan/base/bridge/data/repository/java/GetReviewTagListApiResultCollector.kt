/*
 * Works like GetIntroduceDetailApiResultCollector: each value is wrapped in ApiResult.Success and
 * emitted downstream at once, with no filtering or error mapping.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
评价标签列表 转换为 ApiResult<List<ReviewTag>>
 */
internal class GetReviewTagListApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val result = ApiResult.Success(value)

        downstream.emit(result)
    }
}
