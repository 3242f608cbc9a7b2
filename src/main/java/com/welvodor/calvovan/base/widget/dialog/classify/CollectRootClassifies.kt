/*
 * Does the same unwrapping for RootClassify lists: each ApiResult.Success list goes out through
 * emit on the receiver, and each Failure is reported to the LoadingViewModel instead of being
 * emitted.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<List<RootClassify>>.collectRootClassifies(
    source: Flow<ApiResult<List<RootClassify>>>,
    model: LoadingViewModel
) {
    source.collect {
        when (it) {
            is ApiResult.Success ->
                emit(it.value)
            is ApiResult.Failure -> {
                if (it.throwable is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // The throwable is passed to setFail after the layout state has been chosen, in
                // both the no-network and the generic error case.
                model.setFail(it.throwable)
            }
        }
    }
}
