package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Map<String, Long>?>.shareCountsTransform(
    source: Flow<ApiResult<Map<String, Long>?>>,
    model: FavoriteDetailViewModel
) {
    // Failures update layout state and are never emitted; only Success values, possibly null,
    // reach the collector.
    source.collect {
        if (it is ApiResult.Failure) {
            val throwable = it.throwable
            if (throwable is NoNetException) {
                model.setLayoutState(4)
            } else {
                model.setLayoutState(3)
            }
            model.setFail(throwable)
        }
        if (it is ApiResult.Success) {
            emit(it.value)
        }
    }
}
