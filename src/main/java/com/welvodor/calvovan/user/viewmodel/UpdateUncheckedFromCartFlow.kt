/*
 * Unchecks the listed cart entries with the same repository update used for checking, passing
 * false, and forwards its wrapped result flow.
 */
package com.welvodor.calvovan.user.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.emitUpdateUncheckedFromCart(
    viewModel: ShopCartViewModel,
    cartVoIdList: List<Long>
) {
    emitAll(
        with(viewModel) {
            repository.updateCheckedFromCart(cartVoIdList, false)
                .withLoading()
                .withFailure()
        }
    )
}
