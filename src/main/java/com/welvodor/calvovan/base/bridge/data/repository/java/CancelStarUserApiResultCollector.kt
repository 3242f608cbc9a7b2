/*
 * Adapts a downstream collector of ApiResult.Success<Int> so it accepts plain Int values, wrapping
 * each value before passing it on, one for one.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述: cancelStarUser 包装类
 */
class CancelStarUserApiResultCollector (
    private val downstream: FlowCollector<ApiResult.Success<Int>>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        downstream.emit(ApiResult.Success(value))
    }
}
