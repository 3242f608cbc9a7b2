/*
 * Sends the logged-in user's new job name to the repository. The result flow is wrapped first by
 * withLayoutState, then by withLoading, and re-emitted.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any>.emitModifyJobName(model: UserViewModel, jobName: String) {
    val repository = UserViewModel.getUserRepository(model)
    val flow = repository.modifyJobName(LoginHelper.getUserInfo(), jobName)
    emitAll(model.withLoading(model.withLayoutState(flow)))
}
