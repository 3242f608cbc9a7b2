/*
 * Maps an upstream stream of ApiResult<ServerPreOrder> into a cold flow of bare ServerPreOrder
 * values, updating the ListViewModel's layout state, status and failure as each result arrives.
 * Failures go to the model but emit nothing downstream, and results that are neither Success nor
 * Failure are dropped.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun serverPreOrderFlow(
    upstream: Flow<ApiResult<ServerPreOrder>>,
    listModel: ListViewModel,
) = flow {
    upstream.collect { value ->
        when (value) {
            is ApiResult.Failure -> {
                // A NoNetException gets its own no-network layout, and any other throwable falls
                // back to the generic error layout.
                if (value.throwable is NoNetException) {
                    listModel.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    listModel.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                listModel.postStatus(15)
                listModel.setFail(value.throwable)
            }

            is ApiResult.Success -> {
                val values = value.value
                listModel.setLayoutState(LayoutStateType.STATE_CONTENT)
                listModel.postStatus(13)
                listModel.postStatus(12)
                emit(values)
            }

            else -> Unit
        }
    }
}
