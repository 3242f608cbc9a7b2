/*
 * Unwraps API results into plain strings for downstream collectors, diverting failures to the view
 * model; the source is collected afresh each time the returned flow is collected.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits successful values; on failure sets the layout state (4: no network, 3: request error) and reports the error.
internal fun movePackResultFlow(source: Flow<ApiResult<String>>, model: WarehousePackViewModel):Flow<String> = flow {
    // Failures emit nothing and do not end collection, so later results still pass through.
    source.collect { value: ApiResult<String> ->
        when (value) {
            is ApiResult.Success -> {
                emit(value.value)

            }
            is ApiResult.Failure -> {
                // Any throwable that is not a NoNetException makes takeIf return null, falling
                // through to the error branch; both paths pass the same throwable to setFail after
                // the layout state is set.
                val failedReason = value.throwable.takeIf { it is NoNetException }?.let {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    it
                } ?: value.throwable.apply {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                model.setFail(failedReason)
            }
        }

    }
}
