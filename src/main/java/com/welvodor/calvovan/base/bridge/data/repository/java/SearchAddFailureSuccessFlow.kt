/*
 * Wraps a flow of ServerSerial pages as ApiResult.Success pages. Nothing runs until collect is
 * called, which then passes every upstream page through SearchAddFailureSuccessCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchAddFailureSuccessFlow(
    private val upstream: Flow<PageInfo<ServerSerial>>,
) : Flow<ApiResult.Success<PageInfo<ServerSerial>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<ServerSerial>>>) {
        // Upstream exceptions are not caught here, so they reach the caller instead of becoming a
        // result.
        upstream.collect(SearchAddFailureSuccessCollector(collector))
    }
}
