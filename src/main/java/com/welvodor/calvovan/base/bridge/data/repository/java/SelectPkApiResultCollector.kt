/*
 * Wraps each String from upstream in ApiResult.Success and forwards it. No error results are
 * emitted, so failures surface only as thrown exceptions.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将数据包装为 ApiResult.Success 后发射。
 */
class SelectPkApiResultCollector(
    private val collector: FlowCollector<ApiResult.Success<String>>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(ApiResult.Success(value))
    }
}
