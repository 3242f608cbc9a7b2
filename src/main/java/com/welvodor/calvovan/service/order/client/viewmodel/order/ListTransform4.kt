/*
 * Unwraps a flow of API results into plain ServerPreOrder values. It collects the flow with a
 * ListTransform4Collector, which sends successes on to the given collector and records failures on
 * the list model.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 结果
 * */
class ListTransform4(
    private val flow: Flow<ApiResult<ServerPreOrder>>,
    private val listModel: ListViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<ServerPreOrder>) {
        // Suspends until the wrapped flow completes. Each invoke starts a new collection of that
        // flow.
        flow.collect(
            ListTransform4Collector(
                collector = collector,
                listModel = listModel
            )
        )
    }
}
