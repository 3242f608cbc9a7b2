/*
 * Presents a flow of system-message pages as a flow of ApiResult.Success values, handing the
 * wrapping to SystemMessageApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SystemMessageApiResultFlow(
    private val upstream: Flow<PageInfo<SystemMessageInfo>>,
) :
    Flow<ApiResult.Success<PageInfo<SystemMessageInfo>>> {
    /**
     * Each upstream page yields exactly one Success downstream, and upstream failures still
     * propagate as thrown exceptions.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<SystemMessageInfo>>>) {
        upstream.collect(SystemMessageApiResultCollector(collector))
    }
}
