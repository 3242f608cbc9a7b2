/*
 * Turns a flow of strings into a flow of ApiResult.Success, wrapping values at collection time
 * through the collector adapter; upstream exceptions pass through unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateProductFromCartApiResultFlow(private val upstream: Flow<String>) :
    Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(UpdateProductFromCartApiResultCollector(collector))
    }
}
