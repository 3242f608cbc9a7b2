/*
 * Turns each loaded favorite content result into list view model calls. A failure sets an error
 * layout state and records the throwable, while a success sets the content state and passes the
 * value on.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContentGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the list state for each [ApiResult] and passes the value of a successful one on to [collector].
 */
class FavoriteContentListCollector(
    private val collector: FlowCollector<FavoriteContentGroup?>,
    private val model: ListViewModel
) : FlowCollector<ApiResult<FavoriteContentGroup>?> {
    override suspend fun emit(it: ApiResult<FavoriteContentGroup>?) {
        if (it is ApiResult.Failure) {
            val e = it.throwable
            // No network and other errors get different layout states
            if (e is NoNetException) {
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            // The status is posted after the layout state and before setFail, so both kinds of
            // failure post the same status and record the failure.
            model.postStatus(15)
            model.setFail(e)
            return
        }
        // A null result, or any ApiResult that is neither Failure nor Success, is dropped without
        // touching the model.
        if (it !is ApiResult.Success) {
            return
        }
        val value = it.value
        model.setLayoutState(LayoutStateType.STATE_CONTENT)
        // Both statuses are posted before the value is emitted, so the model is already updated
        // when the downstream collector runs.
        model.postStatus(13)
        model.postStatus(12)
        collector.emit(value)
    }
}
