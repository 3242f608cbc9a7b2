package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects source and maps its values to ApiResult.Success; exceptions propagate
 * unchanged.
 */
internal class ApiResultFlow<T : Any>(
    private val source: Flow<T>,
) : Flow<ApiResult.Success<T>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<T>>) {
        source.collect(ApiResultCollector(collector))
    }
}
