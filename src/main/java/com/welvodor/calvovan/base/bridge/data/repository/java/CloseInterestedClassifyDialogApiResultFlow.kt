/*
 * Flow that re-emits every source value as ApiResult.Success. Each collect call subscribes a new
 * CloseInterestedClassifyDialogApiResultCollector to source, and upstream exceptions pass through
 * unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游的每个数据封装为 ApiResult.Success 后下发
 */
class CloseInterestedClassifyDialogApiResultFlow<T>(
    private val source: Flow<T?>
) : Flow<ApiResult.Success<T?>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<T?>>) {
        source.collect(
            CloseInterestedClassifyDialogApiResultCollector(collector)
        )
    }
}
