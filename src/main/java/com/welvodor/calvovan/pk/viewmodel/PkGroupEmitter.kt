/*
 * Publishes an ApiResult<PkGroup> to LiveData: its value on success, null on failure.
 */
package com.welvodor.calvovan.pk.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.pk.PkGroup

/**
 * @param result 数据
 */
internal suspend fun LiveDataScope<PkGroup?>.emitPkGroup(result: ApiResult<PkGroup>) {
    if (result is ApiResult.Failure) {
        // The throwable is dropped, so observers see only null.
        emit(null)
    }

    if (result is ApiResult.Success) {
        emit(result.value)
    }
}
