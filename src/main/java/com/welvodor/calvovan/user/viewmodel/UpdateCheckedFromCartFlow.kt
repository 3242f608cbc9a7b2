/*
 * Marks the listed cart entries as checked by calling the shared update with true, then forwards
 * its wrapped result flow.
 */
package com.welvodor.calvovan.user.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.emitUpdateCheckedFromCart(
    viewModel: ShopCartViewModel,
    cartVoIdList: List<Long>
) {
    emitAll(
        with(viewModel) {
            repository.updateCheckedFromCart(cartVoIdList, true)
                .withLoading()
                .withFailure()
        }
    )
}
