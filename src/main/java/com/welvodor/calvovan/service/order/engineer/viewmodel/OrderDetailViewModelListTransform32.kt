/*
 * Completion hook paired with the start hook that turns loading on, switching it off once the flow
 * ends.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailViewModelListTransform32(
    private val model: ListViewModel,
) : suspend (FlowCollector<ApiResult<EngineerOrderDetail>>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ApiResult<EngineerOrderDetail>>,
        it: Throwable?,
    ) {
        // The cause is ignored, so loading is cleared after success, failure or cancellation
        // alike.
        model.setLoading(false)
    }
}
