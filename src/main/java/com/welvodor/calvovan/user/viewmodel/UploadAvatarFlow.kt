/*
 * Uploads an avatar file for the logged-in user. The repository flow is wrapped first by
 * withLayoutState, then by withLoading, and its results go to the caller.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any>.emitUploadAvatar(model: UserViewModel, file: File) {
    val repository = UserViewModel.getUserRepository(model)
    val flow = repository.uploadAvatar(LoginHelper.getUserInfo(), file)
    emitAll(model.withLoading(model.withLayoutState(flow)))
}
