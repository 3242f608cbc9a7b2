/*
 * Turns a flow of ServerSerial pages into a flow of ApiResult.Success values by collecting the
 * source through the wrapping collector. Errors from the source are not converted here; they
 * propagate to the caller of collect.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaServerClassifyRepositoryImplSearchPartsSerialListAsApiResultFlow(
    private val source: Flow<PageInfo<ServerSerial>>
) : Flow<ApiResult.Success<PageInfo<ServerSerial>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<ServerSerial>>>) {
        source.collect(
            JaServerClassifyRepositoryImplSearchPartsSerialListAsApiResultCollector(collector)
        )
    }
}
