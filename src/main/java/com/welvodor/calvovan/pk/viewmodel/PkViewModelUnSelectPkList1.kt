/*
 * Applies one ApiResult inside a LiveData builder scope. A failure sets a network or error layout
 * state and is passed to the model's setFail. A success publishes its string as the LiveData
 * value.
 */
package com.welvodor.calvovan.pk.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

internal suspend fun LiveDataScope<String>.unSelectPkList(model: PkViewModel, result: ApiResult<String>) {

    if (result is ApiResult.Failure) {
        // Layout state 4 when offline, 3 for any other failure
        when(result.throwable){
            is NoNetException->model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            else-> model.setLayoutState(LayoutStateType.STATE_ERROR)
        }
        model?.setFail(result.throwable)
    }
    // On failure nothing is emitted, so the LiveData keeps whatever value it last held.
    if (result is ApiResult.Success) {
        emit(result.value)
    }
}
