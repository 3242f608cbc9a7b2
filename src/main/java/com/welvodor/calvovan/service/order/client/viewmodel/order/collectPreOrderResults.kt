/*
 * Turns a stream of API results into a stream of plain pre-orders while driving a list view
 * model's screen state. A success sets the content layout, posts status 13 then 12 and forwards
 * the value downstream. A failure picks the no-network or error layout by exception type, posts
 * status 15 and records the throwable, but emits nothing. Any other result kind is skipped.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect pre-order results, update the list state and emit successful values.
 */
internal suspend fun FlowCollector<ServerPreOrder>.collectPreOrderResults(
    source: Flow<ApiResult<ServerPreOrder>>,
    model: ListViewModel
) {
    // Collect trigger results and update UI state by failure type.
    source.collect { result ->
        when (result) {
            is ApiResult.Success -> {
                model.setLayoutState(LayoutStateType.STATE_CONTENT)
                model.postStatus(13)
                model.postStatus(12)
                // Emitting after the state updates means downstream sees the content layout
                // already set, and the next result waits until this emit returns.
                emit(result.value)
            }

            is ApiResult.Failure -> {
                val throwable = result.throwable
                when (throwable) {
                    is NoNetException -> {
                        model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    }

                    else -> {
                        model.setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                }
                model.postStatus(15)
                model.setFail(throwable)
            }

            else -> {
                //no-op
            }
        }
    }
}
