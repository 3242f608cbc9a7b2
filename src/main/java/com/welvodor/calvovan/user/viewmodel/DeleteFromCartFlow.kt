/*
 * Deletes the given cart entries and forwards the repository's result flow to the caller's
 * collector.
 */
package com.welvodor.calvovan.user.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.emitDeleteFromCart(
    viewModel: ShopCartViewModel,
    cartVoIdList: List<Long>
) {
    emitAll(
        with(viewModel) {
            repository.deleteFromCart(cartVoIdList)
                .withLoading()
                .withFailure()
        }
    )
}
