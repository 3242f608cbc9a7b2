/*
 * Turns an upstream of Shop lists into ApiResult.Success values by collecting upstream once per
 * collect through the matching collector. Upstream exceptions reach the caller unwrapped, and
 * nothing is emitted for them.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaShopCartRepositoryImplUpdateAmountFromCartApiResultFlow  constructor(
    private val upstream: Flow<List<Shop>>,
): Flow<ApiResult.Success<List<Shop>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<Shop>>>) {
        upstream.collect(JaShopCartRepositoryImplUpdateAmountFromCartApiResultCollector(collector))
    }
}
