/*
 * Forwards every value of the user repository's customer-order-count flow into the receiving
 * collector until that flow completes.
 */
package com.welvodor.calvovan.user.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.userViewModelFlatMapLatest2(
    s: String,
    model: UserViewModel,
) = emitAll(model.userRepository.getCustomerOrderCount())
