/*
 * Routes the upstream flow through a UserViewModelSpecialInlinedTransform10Collector, which emits
 * Boolean payloads downstream; invoke suspends until the upstream flow completes.
 */
package com.welvodor.calvovan.user.viewmodel

import kotlinx.coroutines.flow.Flow

class UserViewModelSpecialInlinedTransform10(
    private val thisTransform: Flow<Any?>,
    private val model: UserViewModel
) {

    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        thisTransform.collect(UserViewModelSpecialInlinedTransform10Collector(collector,model))
    }
}
