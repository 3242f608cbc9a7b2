/*
 * Wraps a flow of cart update results so that every element reaches the collector as
 * ApiResult.Success. Wrapping happens lazily inside collect. Upstream exceptions pass through as
 * exceptions and are not wrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartUpdateResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * desc   : Result部分封装
 */
fun Flow<ServerCartUpdateResult>.ofApiResult(): Flow<ApiResult.Success<ServerCartUpdateResult>> =
    DeleteFromCartApiResultFlow(this)

class DeleteFromCartApiResultFlow(
    private val upstream: Flow<ServerCartUpdateResult>
) : Flow<ApiResult.Success<ServerCartUpdateResult>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<ServerCartUpdateResult>>) {
        upstream.collect(DeleteFromCartApiResultCollector(collector))
    }
}
