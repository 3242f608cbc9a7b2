/*
 * Lazily lifts a flow of ServerSerial pages into a flow of ApiResult.Success values for the
 * install search. Collecting it collects upstream through
 * SearchInstallServerSerialListApiResultCollector, which wraps one page at a time.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将结果包装为ApiResult.Success
 * @property upstream Flow<PageInfo<ServerSerial>>
 */
class SearchInstallServerSerialListApiResultFlow(
    private val upstream: Flow<PageInfo<ServerSerial>>,
) : Flow<ApiResult.Success<PageInfo<ServerSerial>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<ServerSerial>>>) {
        // Exceptions from upstream propagate out of collect unchanged, because nothing here
        // catches them.
        upstream.collect(SearchInstallServerSerialListApiResultCollector(collector))
    }
}
