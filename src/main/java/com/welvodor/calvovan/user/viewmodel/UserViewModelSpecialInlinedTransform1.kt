/*
 * Feeds each upstream value, in order, to a LayoutStateCollector built from the downstream Long
 * collector and the view model.
 */
package com.welvodor.calvovan.user.viewmodel

import kotlinx.coroutines.flow.Flow

class UserViewModelSpecialInlinedTransform1(
    private val thisTransform: Flow<Any?>,
    private val model: UserViewModel
) {

    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Long>) {
        thisTransform.collect(LayoutStateCollector(collector, model))
    }
}
