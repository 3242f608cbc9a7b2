package com.welvodor.calvovan.pk.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult

/**
 * On failure nothing is emitted, so the LiveData keeps its previous value; only a Success value is
 * emitted.
 */
internal suspend fun LiveDataScope<String>.unSelectPkList(model: PkViewModel, result: ApiResult<String>) {

    if (result is ApiResult.Failure) {
        // Layout state 4 when offline, 3 for any other failure
        when(result.throwable){
            is NoNetException->model.setLayoutState(4)
            else-> model.setLayoutState(3)
        }
        model?.setFail(result.throwable)
    }
    if (result is ApiResult.Success) {
        emit(result.value)
    }
}
