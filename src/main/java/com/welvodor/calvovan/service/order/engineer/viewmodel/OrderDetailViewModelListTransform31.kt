/*
 * Start hook that marks the list as loading before the order-detail flow is collected.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailViewModelListTransform31(
    private val model: ListViewModel,
) : suspend (FlowCollector<ApiResult<EngineerOrderDetail>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<EngineerOrderDetail>>) {
        model.setLoading(true)
        // Runs ahead of any upstream emission, so loading is on before the first result arrives.
        model.postStatus(10)
    }
}
