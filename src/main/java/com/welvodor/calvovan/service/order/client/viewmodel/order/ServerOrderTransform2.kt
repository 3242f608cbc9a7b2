/*
 * Runs a flow of API results through a new collector bound to the shared list model, and forwards
 * only successful pre-orders to the given downstream collector.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServerOrderTransform2(
    private val `$model`: ListViewModel,
) {
    suspend fun transform(upstream: Flow<ApiResult<ServerPreOrder>>,
                          downstream: FlowCollector<ServerPreOrder>) {
        // Suspends until upstream completes or throws.
        return upstream.collect(ServerOrderTransform2Collector(downstream,`$model`))
    }
}
