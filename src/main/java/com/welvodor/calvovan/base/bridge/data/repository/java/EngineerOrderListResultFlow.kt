/*
 * Turns a flow of ServeOrder pages into ApiResult.Success values. On each collect it collects the
 * upstream directly through an EngineerOrderListResultCollector built around the caller's
 * collector, with no buffering and no change of context.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.serve.ServeOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EngineerOrderListResultFlow constructor(
    private val upstream: Flow<PageInfo<ServeOrder>>,
) :Flow<ApiResult.Success<PageInfo<ServeOrder>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<ServeOrder>>>) {
        upstream.collect(EngineerOrderListResultCollector(collector))
    }
}
