/*
 * Wraps each upstream string in ApiResult.Success and forwards it, producing one output per input
 * and no error result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Payload 转 ApiResult 的收集器。
 */
internal class ModifyJobNameApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<String>>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(ApiResult.Success(value))
    }
}
