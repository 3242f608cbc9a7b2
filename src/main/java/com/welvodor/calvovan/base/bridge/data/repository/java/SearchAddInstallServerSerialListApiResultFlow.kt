/*
 * Wraps a page flow so that collectors receive ApiResult.Success values. Each collect routes
 * upstream through a new wrapping collector, so upstream runs once per collection and every page
 * arrives as one success.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits every page of searchAddInstallServerSerialList as ApiResult.Success.
class SearchAddInstallServerSerialListApiResultFlow(
    private val upstream: Flow<PageInfo<ServerSerial>>,
) : Flow<ApiResult.Success<PageInfo<ServerSerial>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<ServerSerial>>>) {
        // The collector's type argument is inferred as the page type from the downstream collector
        // passed in.
        upstream.collect(SearchAddInstallServerSerialListApiResultCollector(collector))
    }
}
