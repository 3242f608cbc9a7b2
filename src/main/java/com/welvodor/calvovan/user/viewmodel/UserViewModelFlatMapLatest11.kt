/*
 * Forwards the login repository's logout flow into this collector, after withLayoutState wraps it
 * first and withLoading then wraps that result.
 */
package com.welvodor.calvovan.user.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.userViewModelFlatMapLatest11(
    s: String,
    model: UserViewModel,
) = emitAll(
    model.withLoading(
        model.withLayoutState(
            model.loginRepository.logout()
        )
    )
)
