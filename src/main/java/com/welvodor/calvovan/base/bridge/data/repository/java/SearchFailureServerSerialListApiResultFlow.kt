/*
 * Lifts a flow of PageInfo<ServerSerial> pages into ApiResult.Success values by collecting the
 * upstream through SearchFailureServerSerialListApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchFailureServerSerialListApiResultFlow(private val upstream: Flow<PageInfo<ServerSerial>>) :
    Flow<ApiResult.Success<PageInfo<ServerSerial>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<ServerSerial>>>) {
        // The upstream is collected again on each collect call; its exceptions pass through
        // uncaught rather than being turned into a result value.
        upstream.collect(
            SearchFailureServerSerialListApiResultCollector(
                collector
            )
        )
    }
}
