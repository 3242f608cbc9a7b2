/*
 * Wraps every page it receives in ApiResult.Success before forwarding it downstream; it never
 * produces a failure value, so upstream errors stay exceptions.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.FlowCollector

class ServerSerialListApiResultCollector(private val collector: FlowCollector<ApiResult.Success<PageInfo<ServerSerial>>>) : FlowCollector<PageInfo<ServerSerial>> {
    override suspend fun emit(value: PageInfo<ServerSerial>) {
        collector.emit(ApiResult.Success(value))
    }
}
