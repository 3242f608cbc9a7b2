/*
 * Sends a cart quantity change and passes each value of the repository's wrapped result flow to
 * the caller, suspending until that flow ends.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartUpdateAmountReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.emitUpdateAmountFromCart(
    viewModel: ShopCartViewModel,
    cartUpdateAmountReq: JaCartUpdateAmountReq
) {
    emitAll(
        with(viewModel) {
            repository.updateAmountFromCart(cartUpdateAmountReq)
                .withLoading()
                .withFailure()
        }
    )
}
