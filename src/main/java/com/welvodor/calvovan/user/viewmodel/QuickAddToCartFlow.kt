/*
 * Quick-adds a product to the cart from the request and forwards the repository's result flow to
 * the caller.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartQuickAddReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.emitQuickAddToCart(
    viewModel: ShopCartViewModel,
    cartQuickAddReq: JaCartQuickAddReq
) {
    emitAll(
        with(viewModel) {
            repository.quickAddProductToCart(cartQuickAddReq)
                .withLoading()
                .withFailure()
        }
    )
}
