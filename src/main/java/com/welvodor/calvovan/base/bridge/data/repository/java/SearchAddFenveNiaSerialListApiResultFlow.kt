/*
 * Wraps a flow of PageInfo<ServerSerial> pages so that each page reaches the collector as
 * ApiResult.Success, by collecting the upstream through the wrapping collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchAddFenveNiaSerialListApiResultFlow(private val upstream: Flow<PageInfo<ServerSerial>>) :
    Flow<ApiResult.Success<PageInfo<ServerSerial>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<ServerSerial>>>) {
        // The upstream is collected again on each collect call, and exceptions from it are not
        // caught here, so they reach the caller rather than becoming a result value.
        upstream.collect(
            SearchAddFenveNiaSerialListApiResultCollector(
                collector
            )
        )
    }
}
