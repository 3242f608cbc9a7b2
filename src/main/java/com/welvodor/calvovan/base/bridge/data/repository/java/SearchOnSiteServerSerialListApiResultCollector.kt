/*
 * Wraps every page it receives in ApiResult.Success for the on-site search, so this stage only
 * ever emits the success variant. Errors are not turned into results here.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将结果包装为ApiResult.Success
 * @property downstream FlowCollector<ApiResult.Success<PageInfo<ServerSerial>>>
 */
class SearchOnSiteServerSerialListApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<PageInfo<ServerSerial>>>
) : FlowCollector<PageInfo<ServerSerial>> {
    /**
     * Each upstream page yields exactly one wrapped emission, in the same order.
     */
    override suspend fun emit(value: PageInfo<ServerSerial>) {
        downstream.emit(ApiResult.Success(value))
    }
}
