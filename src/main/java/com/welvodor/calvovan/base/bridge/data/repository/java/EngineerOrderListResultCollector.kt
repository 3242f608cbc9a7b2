/*
 * Collector that wraps each page of ServeOrder items in ApiResult.Success and forwards it to the
 * downstream collector, one success result for each page received.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.serve.ServeOrder
import kotlinx.coroutines.flow.FlowCollector

internal class EngineerOrderListResultCollector constructor(
    private val downstream: FlowCollector<ApiResult.Success<PageInfo<ServeOrder>>>,
) : FlowCollector<PageInfo<ServeOrder>> {

    override suspend fun emit(pageInfo: PageInfo<ServeOrder>) {
        downstream.emit(ApiResult.Success(pageInfo))
    }
}
