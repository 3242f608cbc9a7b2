/*
 * Unwraps API results for a product list. Successes are emitted downstream as the plain list,
 * while failures update the view model's layout and failure state and emit nothing, so collectors
 * never receive an error value.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PkViewModelTransform1(
    private val upstream: Flow<ApiResult<List<Product>>>,
    private val pkViewModel: PkViewModel,
) {
    suspend fun invoke(collector: FlowCollector<List<Product>>) {
        upstream.collect { result ->
            when (result) {
                is ApiResult.Failure -> {

                    // A missing connection gets its own layout state, and every other failure
                    // shows the generic error state; the throwable is recorded afterwards in both
                    // cases.
                    run {
                        // handle network error specifically
                        if (result.throwable is NoNetException) {
                            pkViewModel.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                        } else {
                            pkViewModel.setLayoutState(LayoutStateType.STATE_ERROR)
                        }

                        pkViewModel.setFail(result.throwable)
                    }

                }

                is ApiResult.Success -> {
                    collector.emit(result.value)
                }
            }
        }
    }
}
