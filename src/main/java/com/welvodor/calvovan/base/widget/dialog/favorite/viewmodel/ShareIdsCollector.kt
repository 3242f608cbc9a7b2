package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps ApiResult for downstream: failures set layout state 4 for no network, 3 otherwise, and
 * are not forwarded.
 */
internal class ShareIdsCollector(
    private val downstream: FlowCollector<List<String>?>,
    private val model: FavoriteDetailViewModel
) : FlowCollector<ApiResult<List<String>?>> {

    override suspend fun emit(value: ApiResult<List<String>?>) {
        if (value is ApiResult.Failure) {
            val throwable = value.throwable
            if (throwable is NoNetException) {
                model.setLayoutState(4)
            } else {
                model.setLayoutState(3)
            }
            model.setFail(throwable)
        }
        if (value is ApiResult.Success) {
            downstream.emit(value.value)
        }
    }

}
