/*
 * Passes s as the new company name, with the user info LoginHelper holds at call time, to the user
 * repository, then forwards that flow after withLayoutState and then withLoading wrap it.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.userViewModelFlatMapLatest5(
    s: String,
    model: UserViewModel,
) = emitAll(
    model.withLoading(
        model.withLayoutState(
            model.userRepository.modifyCompanyName(
                LoginHelper.getUserInfo(),
                s
            )
        )
    )
)
