/*
 * Routes the upstream flow through a UserViewModelSpecialInlinedTransform2Collector, so downstream
 * receives only the CustomerOrderCount payloads of successful results; invoke suspends until
 * upstream completes.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderCount
import kotlinx.coroutines.flow.Flow

class UserViewModelSpecialInlinedTransform2(
    private val thisTransform: Flow<Any?>,
    private val model: UserViewModel
) {

    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<CustomerOrderCount>) {
        thisTransform.collect(UserViewModelSpecialInlinedTransform2Collector(collector,model))
    }
}
