/*
 * Unwraps API results for a product-list flow. A failure switches the view model's layout state
 * and then reports the throwable, and a success forwards its payload downstream as a list of
 * products. Values of any other kind are ignored, so downstream receives only successful lists.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class PkTransform3Collector<T>(private val collector: FlowCollector<List<Product>>, private val model: PkViewModel) : FlowCollector<T> {

    /**
     * T is unconstrained, so the source may emit anything, and runtime is-checks pick the branch
     * for each value.
     */
    override suspend fun emit(value: T) {
        when (value) {
            is ApiResult.Failure -> {
                // Switch to the no-network or the error layout state, then report the failure
                when (value.throwable) {
                    is NoNetException -> {
                        model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    }
                    else -> model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                model.setFail(value.throwable)
            }
        }

        // A failure skips this block, so nothing is emitted for it, and only the success payload
        // reaches the wrapped collector.
        when (value) {
            is ApiResult.Success<*> -> {
                collector.emit(value.value as List<Product>)
            }
        }
    }

}
