/*
 * Forwards the repository's cart shop list into the caller's collector, raising the list view
 * model's loading flag while the request runs.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun FlowCollector<ApiResult<List<Shop>>>.emitCartList(
    listViewModel: ListViewModel,
    viewModel: ShopCartViewModel,
    refreshType: String
) {
    emitAll(
        viewModel.repository.getCartList().onStart {
            // onStart runs before the repository flow is collected, so loading is set before the
            // first result arrives.
            listViewModel.setLoading(true)
            listViewModel.postStatus(10)
        }.onCompletion {
            // onCompletion also fires on error or cancellation, so loading is cleared even when
            // the request fails.
            listViewModel.setLoading(false)
        }
    )
}
