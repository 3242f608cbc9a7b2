/*
 * Turns a flow of Product pages into a flow of ApiResult.Success values. Any error from the source
 * flow is not caught here.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PkProductListSameSerialApiResultFlow(
    private val flow: Flow<PageInfo<Product>>
) : Flow<ApiResult.Success<PageInfo<Product>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<Product>>>) {
        // Every collect call collects the source flow again, and each PageInfo is emitted as one
        // success result.
        flow.collect(PkProductListSameSerialApiResultCollector(collector))
    }

}
