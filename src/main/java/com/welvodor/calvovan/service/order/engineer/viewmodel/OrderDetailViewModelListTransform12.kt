/*
 * Completion hook that clears the list loading flag once the order-detail flow ends.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailViewModelListTransform12(
    private val model: ListViewModel,
) : suspend (FlowCollector<ApiResult<EngineerOrderDetail>>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ApiResult<EngineerOrderDetail>>,
        it: Throwable?,
    ) {
        // onCompletion calls this for every cause, which is null on a normal end, so the flag is
        // cleared even after a failure or cancellation.
        model.setLoading(false)
    }
}
