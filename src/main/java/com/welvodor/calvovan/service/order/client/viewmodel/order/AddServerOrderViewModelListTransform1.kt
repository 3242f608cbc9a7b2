package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Emits the pre-order detail, updating the list view model's loading state
 * when the flow starts and when it completes.
 *
 * @param entityVm list view model whose loading state and status are updated
 * @param preOrderId pre-order identifier used to load the detail payload
 */
internal suspend fun AddServerOrderViewModel.emitPreOrderDetail(
    collector: FlowCollector<ApiResult<ServerPreOrder>>,
    entityVm: ListViewModel,
    preOrderId: String,
) {
    collector.emitAll(
        orderRepository.getServerPreOrderDetail(preOrderId)
            .onStart {
                // onStart runs before the repository flow is collected, so loading is set before
                // any detail value arrives.
                entityVm.setLoading(true)
                entityVm.postStatus(10)
            }.onCompletion {
                // onCompletion runs on normal end, error or cancellation, so loading is always
                // cleared.
                entityVm.setLoading(false)
            }
    )
}
