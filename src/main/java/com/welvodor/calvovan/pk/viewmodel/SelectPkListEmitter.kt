/*
 * Routes an ApiResult<String>: on success its value goes to LiveData, and on failure nothing is
 * emitted while the LoadingViewModel gets a load state and the error.
 */
package com.welvodor.calvovan.pk.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel

/**
 * @param model 控制占位
 * @param result 数据
 */
internal suspend fun LiveDataScope<String?>.emitSelectPkList(
    model: LoadingViewModel,
    result: ApiResult<String>
) {
    if (result is ApiResult.Failure) {
        // 无网络用 4，其他错误用 3
        if (result.throwable is NoNetException) {
            model.changeLoadState(4)
        } else {
            model.changeLoadState(3)
        }
        // This runs after changeLoadState for either failure kind, with the same throwable.
        model.setFail(result.throwable)
    }

    if (result is ApiResult.Success) {
        // Only success updates LiveData, so the last value stays after a failure.
        emit(result.value)
    }
}
