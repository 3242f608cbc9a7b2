/*
 * Turns each shop list ApiResult into list view model updates, and forwards only a successful list
 * to the downstream collector. A failure sets the layout, posts a status and records the
 * throwable, and nothing reaches downstream.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

/**
 * Collects shop cart list results, updating the list view model's layout and
 * load states before passing a successful value downstream.
 */
class ListTransformCollector(
    private val downstream: FlowCollector<List<Shop>?>,
    private val model: ListViewModel,
) : FlowCollector<ApiResult<MutableList<Shop>?>> {
    override suspend fun emit(value: ApiResult<MutableList<Shop>?>) {
        when (value) {
            is ApiResult.Failure -> {
                // Only NoNetException gets the no-network layout. Every other throwable gets the
                // general error layout.
                when (value.throwable) {
                    is NoNetException -> {
                        model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    }
                    else -> {
                        model.setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                }
                // Both failure kinds reach the status post and setFail, after the layout state is
                // chosen.
                model.postStatus(15)
                model.setFail(value.throwable)
            }
            is ApiResult.Success -> {
                val value = value.value
                model.setLayoutState(LayoutStateType.STATE_CONTENT)
                // Statuses go out as 13, then 12, both before the emit below. The model is
                // therefore updated before downstream sees the list.
                model.postStatus(13)
                model.postStatus(12)
                // A null list is forwarded as null, with no empty-list substitution.
                downstream.emit(value)
            }
            else -> {}
        }

    }
}
