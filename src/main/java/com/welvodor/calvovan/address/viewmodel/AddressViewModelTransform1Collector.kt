/*
 * Turns each address-list result into a layout state and decides whether the list reaches
 * downstream. A failure only changes the layout state and is never passed to setFail, unlike the
 * string and review-tag collectors. Any other ApiResult subtype is ignored.
 */
package com.welvodor.calvovan.address.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/** Updates the layout state from each result and forwards non-empty address lists. */
class AddressViewModelTransform1Collector(
    private val downstream: FlowCollector<List<ContactAddress>>,
    private val model: AddressViewModel
) : FlowCollector<ApiResult<List<ContactAddress>>> {
    override suspend fun emit(value: ApiResult<List<ContactAddress>>) {
        when (value) {
            is ApiResult.Success -> {
                val apiResult = (value as ApiResult.Success).value
                // An empty list sets the empty state and returns early, so a result of zero
                // addresses emits nothing downstream.
                if (apiResult.isEmpty()) {
                    model.setLayoutState(LayoutStateType.STATE_EMPTY)
                    return
                }
                // The content state is set before emitting, so the layout has already switched
                // when downstream handles the list.
                model.setLayoutState(LayoutStateType.STATE_CONTENT)
                downstream.emit(apiResult)
            }

            is ApiResult.Failure -> {
                val throwable = value.throwable
                // Only NoNetException selects the no-network state; every other throwable selects
                // the generic error state.
                if (throwable is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
            }

            else -> {}
        }
    }
}
