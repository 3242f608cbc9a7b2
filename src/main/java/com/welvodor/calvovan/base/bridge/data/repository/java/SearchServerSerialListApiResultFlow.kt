/*
 * Exposes a flow of PageInfo<ServerSerial> pages as ApiResult.Success pages. Each call to collect
 * collects the upstream through SearchServerSerialListApiResultCollector. Failures are not turned
 * into results, so upstream exceptions reach the caller.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchServerSerialListApiResultFlow(
    private val upstream: Flow<PageInfo<ServerSerial>>
) : Flow<ApiResult.Success<PageInfo<ServerSerial>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<ServerSerial>>>) {
        upstream.collect(SearchServerSerialListApiResultCollector(collector))
    }
}
