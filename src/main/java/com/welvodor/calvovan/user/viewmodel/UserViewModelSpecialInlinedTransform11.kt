/*
 * Routes the upstream flow through a UserViewModelSpecialInlinedTransform11Collector, whose
 * success payloads reach downstream untyped; invoke suspends until upstream completes.
 */
package com.welvodor.calvovan.user.viewmodel

import kotlinx.coroutines.flow.Flow

class UserViewModelSpecialInlinedTransform11(
    private val thisTransform: Flow<Any?>,
    private val model: UserViewModel
) {

    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        thisTransform.collect(UserViewModelSpecialInlinedTransform11Collector(collector,model))
    }
}
