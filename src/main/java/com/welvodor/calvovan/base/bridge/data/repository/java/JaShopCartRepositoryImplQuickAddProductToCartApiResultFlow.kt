/*
 * Lifts an upstream String flow to ApiResult.Success values by collecting it through the matching
 * collector. Each upstream value yields exactly one Success, and upstream exceptions reach the
 * caller unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaShopCartRepositoryImplQuickAddProductToCartApiResultFlow(
    private val upstream: Flow<String>
) : Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(JaShopCartRepositoryImplQuickAddProductToCartApiResultCollector(collector))
    }
}
