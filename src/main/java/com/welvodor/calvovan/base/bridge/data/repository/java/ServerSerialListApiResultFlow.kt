/*
 * Cold flow that lifts mapped pages from src into ApiResult.Success values by collecting src
 * through a ServerSerialListApiResultCollector each time it is collected; pages keep their order
 * and count.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServerSerialListApiResultFlow(
    private val src: Flow<PageInfo<ServerSerial>>
) : Flow<ApiResult.Success<PageInfo<ServerSerial>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<ServerSerial>>>) {
        src.collect(ServerSerialListApiResultCollector(collector))
    }
}
