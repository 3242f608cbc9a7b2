/*
 * Maps each API result to a layout state on a UserViewModel and forwards successful numeric values
 * as Long to another collector. A failure switches the layout to a no-network or error state
 * depending on the exception type, a success emits its number downstream, and a value that is
 * neither does nothing.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class LayoutStateCollector<T>(
    private val collector: FlowCollector<Long>,
    private val model: UserViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: a value that is not an ApiResult throws ClassCastException here.
        value as ApiResult<*>
        val showError = false
        if (value is ApiResult.Failure) {
            val throwable = value.throwable
            if (throwable is NoNetException) {
                // no-network layout
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                // error layout
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            if (showError) {
                model.handleError(throwable)
            }
        }
        if (value is ApiResult.Success<*>) {
            // The success payload must be a Number; an Int 42 becomes 42L, and any other type
            // throws ClassCastException.
            collector.emit((value.value as Number).toLong())
        }
    }
}
