/*
 * Streams a pre-order's detail into the collector and switches the list view model's loading state
 * on and off around it.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun FlowCollector<Any?>.detailListTransform(
    repository: JaServerOrderRepository,
    serverOrderId: String,
    listViewModel: ListViewModel
) {
    // onStart sets loading and posts status 10 before the first value. onCompletion clears loading
    // after success, error or cancellation alike.
    repository.getServerPreOrderDetail(serverOrderId)
        .onStart { listViewModel.detailListTransformSuccess() }
        .onCompletion { cause -> listViewModel.detailListTransformFailure(cause) }
        .let { emitAll(it) }
}
