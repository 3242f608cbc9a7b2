/*
 * Presents a flow of ZangMessageInfo pages as ApiResult.Success values by collecting upstream
 * through ZangMessageApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.ZangMessageInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ZangMessageApiResultFlow(
    private val upstream: Flow<PageInfo<ZangMessageInfo>>,
) :
    Flow<ApiResult.Success<PageInfo<ZangMessageInfo>>> {
    /**
     * Each upstream page yields one Success downstream, and upstream failures still surface as
     * thrown exceptions.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<ZangMessageInfo>>>) {
        upstream.collect(ZangMessageApiResultCollector(collector))
    }
}
