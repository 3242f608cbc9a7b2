/*
 * Collects this flow through a StringResultCollector, so the shop cart model gets failure states
 * while successful strings go to downstream.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<ApiResult<String?>>.transformShopCartString(
    model: ShopCartViewModel,
    downstream: FlowCollector<String?>,
) {
    this.collect(StringResultCollector(downstream, model))
}
