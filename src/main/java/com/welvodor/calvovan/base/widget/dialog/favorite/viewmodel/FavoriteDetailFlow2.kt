/*
 * Reduces a stream of API results holding string lists to the lists alone. A success emits its
 * value downstream. A failure emits nothing. Instead it puts the model into a layout state based
 * on the error kind and reports the throwable, so collectors never see it as an exception.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

fun Flow<ApiResult<List<String>>>.favoriteDetailFlow2(model: FavoriteDetailViewModel): Flow<List<String>> {
    return transform { resp ->
        when (resp) {
            is ApiResult.Success -> {
                emit(resp.value)
            }
            is ApiResult.Failure -> {
                val throwable = resp.throwable
                // 4: no network, 3: any other failure
                if (throwable is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // Runs after the layout state is chosen, whichever error kind it was.
                model.setFail(throwable)
            }
        }
    }
}
