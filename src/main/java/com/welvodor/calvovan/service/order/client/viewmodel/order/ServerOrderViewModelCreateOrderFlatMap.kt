/*
 * Passes a server-order creation flow on to the calling collector, after wrapping it with the view
 * model's layout-state and failure handlers.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.createOrderFlow(
    viewModel: ServerOrderViewModel,
    repository: JaServerOrderRepository,
    behavior: ServiceBehavior,
    req: JaCreateServerOrderReq
) {
    // emitAll suspends until the wrapped flow finishes and re-emits each value. with(viewModel)
    // makes the view model the receiver, so withLayoutState and withFailure are resolved against
    // it.
    emitAll(
        with(viewModel) {
            behavior.createServerOrder(
                repository,
                req
            ).withLayoutState()
                .withFailure()
        }
    )
}
