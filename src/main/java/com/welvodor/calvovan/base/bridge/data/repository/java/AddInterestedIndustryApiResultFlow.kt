/*
 * Flow that re-emits every source value wrapped as ApiResult.Success. Each collect call subscribes
 * a new AddInterestedIndustryApiResultCollector to source, and upstream exceptions reach the
 * caller unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游的每个数据封装为 ApiResult.Success 后下发
 */
class AddInterestedIndustryApiResultFlow<T>(
    private val source: Flow<T?>
) : Flow<ApiResult.Success<T?>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<T?>>) {
        source.collect(
            AddInterestedIndustryApiResultCollector(collector)
        )
    }
}
