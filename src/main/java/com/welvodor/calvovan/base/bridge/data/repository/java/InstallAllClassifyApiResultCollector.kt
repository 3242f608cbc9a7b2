/*
 * Forwards every value it receives to the downstream collector as ApiResult.Success, like the
 * failure variant, with no mapping or filtering.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取全部安装分类 Collector
 */
internal class InstallAllClassifyApiResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
