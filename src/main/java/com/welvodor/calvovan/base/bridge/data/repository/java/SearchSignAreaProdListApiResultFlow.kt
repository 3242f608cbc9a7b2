/*
 * Turns a flow of ServerSerial pages into a flow of ApiResult.Success pages. It has no failure
 * case, so upstream exceptions leave collect unhandled.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchSignAreaProdListApiResultFlow(private val upstream: Flow<PageInfo<ServerSerial>>) :
    Flow<ApiResult.Success<PageInfo<ServerSerial>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<ServerSerial>>>) {
        // The upstream starts only when this flow is collected, and it starts again on each
        // collect.
        upstream.collect(SearchSignAreaProdListApiResultCollector(collector))
    }
}
