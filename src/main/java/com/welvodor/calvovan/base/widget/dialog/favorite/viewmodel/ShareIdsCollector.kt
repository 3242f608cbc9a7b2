/*
 * Acts as a collector that unwraps share-id results and forwards them to the downstream collector,
 * handling them the same way shareCountsTransform handles counts.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

internal class ShareIdsCollector(
    private val downstream: FlowCollector<List<String>?>,
    private val model: FavoriteDetailViewModel
) : FlowCollector<ApiResult<List<String>?>> {

    override suspend fun emit(value: ApiResult<List<String>?>) {
        // A failure sets the no-network state for NoNetException or the error state otherwise,
        // records the throwable, and emits nothing.
        if (value is ApiResult.Failure) {
            val throwable = value.throwable
            if (throwable is NoNetException) {
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            model.setFail(throwable)
        }
        if (value is ApiResult.Success) {
            downstream.emit(value.value)
        }
    }

}
