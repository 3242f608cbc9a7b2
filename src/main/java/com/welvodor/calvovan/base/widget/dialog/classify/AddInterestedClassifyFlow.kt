/*
 * Sends the element's primary list and type to the repository's add call, using
 * LoginHelper.getUserInfo() as the member id, and re-emits the resulting Boolean values into this
 * collector.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassifyElement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Boolean>.addInterestedClassifyFlow(
    viewModel: InterestedClassifyViewModel,
    element: PrimaryClassifyElement,
) {
    val repository = viewModel.repository
    val memberId = LoginHelper.getUserInfo()
    // failureFlow wraps the repository flow first and loadingFlow wraps that, so loadingFlow's
    // output is what this collector receives.
    emitAll(
        viewModel.loadingFlow(
            viewModel.failureFlow(
                repository.addInterestedClassify(memberId, element.primaryList, element.type)
            )
        )
    )
}
