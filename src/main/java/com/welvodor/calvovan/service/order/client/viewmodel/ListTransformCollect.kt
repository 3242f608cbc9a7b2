/*
 * Unwraps a flow of ApiResult<SharedApplyInfo> for a downstream collector while driving the list
 * view model's layout state. A success shows content, posts two status codes and forwards the
 * value. A failure picks the no-network or error state, posts one status code and passes the
 * throwable to setFail without emitting anything.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListTransformCollect(
    private val source: Flow<ApiResult<SharedApplyInfo>>,
    private val listModel: ListViewModel
) {

    /**
     * Returns only once source completes, and a failure does not stop collection, so later results
     * are still handled.
     */
    suspend operator fun invoke(collector: FlowCollector<SharedApplyInfo>) {
        source.collect {
            // Any other result kind reaches the empty branch, where nothing is emitted and no
            // state changes.
            when (it) {
                is ApiResult.Success -> {
                    val data = it.value
                    listModel.setLayoutState(LayoutStateType.STATE_CONTENT)
                    listModel.postStatus(13)
                    listModel.postStatus(12)
                    collector.emit(data)
                }
                is ApiResult.Failure -> {
                    // No network gets its own layout state, any other failure the error state
                    if (it.throwable is NoNetException) {
                        listModel.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        listModel.setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    listModel.postStatus(15)
                    listModel.setFail(it.throwable)
                }
                else -> {}
            }
        }
    }
}
