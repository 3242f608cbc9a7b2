/*
 * Forwards each received value downstream wrapped in ApiResult.Success, the same way
 * OrderMessageResultCollector does.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 切换服务地区成功封装 collector。
 */
internal class SwitchAreaResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
