/*
 * Collects this flow through a ListTransformCollector, so the list view model gets layout and
 * status updates while successful shop lists go to downstream.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<ApiResult<MutableList<Shop>?>>.transformShopCartList(
    model: ListViewModel,
    downstream: FlowCollector<List<Shop>?>,
) {
    this.collect(ListTransformCollector(downstream, model))
}
