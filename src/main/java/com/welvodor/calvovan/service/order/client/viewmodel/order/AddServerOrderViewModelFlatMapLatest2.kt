/*
 * Sends every result of the add-repository's order-creation flow, after withLoadingState and
 * withFailureHandler, into the caller's collector.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateAddServerOrderReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Creates an add-server order.
 *
 * @param reqBean request for the new order
 */
private suspend fun AddServerOrderViewModel.createAddServerOrderFlow(
    collector: FlowCollector<Any?>,
    reqBean: JaCreateAddServerOrderReq,
) {
    // emitAll suspends until the wrapped flow completes, so the collector receives each emission
    // in order.
    collector.emitAll(
        addRepository.createAddServerOrder(reqBean)
            .withLoadingState()
            .withFailureHandler()
    )
}
