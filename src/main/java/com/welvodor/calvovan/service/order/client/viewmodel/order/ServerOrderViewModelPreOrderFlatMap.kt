/*
 * Passes the behavior's pre-order creation flow on to the caller's collector, wrapped with
 * handlers resolved in the view model's scope.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.preOrderFlow(
    viewModel: ServerOrderViewModel,
    repository: JaServerOrderRepository,
    behavior: ServiceBehavior
) {
    emitAll(
        with(viewModel) {
            // withFailure wraps the flow returned by withLayoutState, so it applies to the
            // combined flow.
            behavior.createPreOrder(repository)
                .withLayoutState()
                .withFailure()
        }
    )
}
