/*
 * Turns a flow of API results into plain values. A success forwards its value to the wrapped
 * downstream collector. A failure emits nothing downstream; it sets the view model's layout state
 * and then hands the throwable to setFail.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class FavoriteDetailResultCollector<R : Any>(
    private val collector: FlowCollector<@JvmSuppressWildcards R>,
    private val model: FavoriteDetailViewModel
) : FlowCollector<ApiResult<R>> {

    override suspend fun emit(value: ApiResult<R>) {
        when (value) {
            is ApiResult.Success -> {
                collector.emit(value.value)
            }
            is ApiResult.Failure -> {
                val error: Throwable = value.throwable
                // A missing network and any other failure show different layout states
                if (error is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                model.setFail(error)
            }
        }
    }
}
