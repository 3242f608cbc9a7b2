/*
 * Adapts a String collector to a downstream that expects ApiResult.Success, wrapping each value as
 * it arrives; no error result is produced here.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 向下游发射 ApiResult 包装结果的收集器。
 */
internal class ModifyNickNameApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<String>>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(ApiResult.Success(value))
    }
}
