/*
 * Receives string API results for the stream built by favoriteDetailFlow4 and forwards each
 * success value to the collector it wraps. A failure is not rethrown. It first sets the model's
 * layout state by error kind, then passes the throwable to setFail, and upstream collection goes
 * on.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

class FavoriteDetailFlow4Collector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<String>,
    private val model: FavoriteDetailViewModel
) : kotlinx.coroutines.flow.FlowCollector<ApiResult<String>> {
    override suspend fun emit(resp: ApiResult<String>) {
        when (resp) {
            is ApiResult.Success -> {
                // Suspends until the downstream collector has handled the value.
                downstream.emit(resp.value)
            }
            is ApiResult.Failure -> {
                val throwable = resp.throwable
                // 4: no network, 3: any other failure
                if (throwable is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // Called for both error kinds, after the layout state has been set.
                model.setFail(throwable)
            }
        }
    }
}
