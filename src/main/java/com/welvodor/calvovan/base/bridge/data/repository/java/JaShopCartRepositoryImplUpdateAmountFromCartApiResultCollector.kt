/*
 * A collector that wraps each Shop list in ApiResult.Success and passes it downstream. The list is
 * forwarded as received, including empty ones.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import kotlinx.coroutines.flow.FlowCollector

class JaShopCartRepositoryImplUpdateAmountFromCartApiResultCollector  constructor(
    private val downstream:FlowCollector< ApiResult.Success<List<Shop>>>
): FlowCollector<List<Shop>> {

    override suspend fun emit(value: List<Shop>) {
        downstream.emit(ApiResult.Success(value))
    }
}
