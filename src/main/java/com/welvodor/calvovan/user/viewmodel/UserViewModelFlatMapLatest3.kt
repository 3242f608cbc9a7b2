/*
 * Forwards every value of the user repository's getUserInfo flow, built from whatever user info
 * LoginHelper holds when this runs, into this collector.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.userViewModelFlatMapLatest3(
    s: String,
    model: UserViewModel,
) = emitAll(model.userRepository.getUserInfo(LoginHelper.getUserInfo()))
