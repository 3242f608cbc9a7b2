/*
 * Wraps each value emitted to this collector in ApiResult.Success and forwards it downstream,
 * suspending until the downstream emit returns.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对对公对账付款凭证查询的结果收集器。
 */
class PublicStatementPayVoucherApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
