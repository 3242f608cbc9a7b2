/*
 * Wraps each upstream String in ApiResult.Success and forwards it. It never produces a non-success
 * value, and upstream exceptions bypass it.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class JaShopCartRepositoryImplQuickAddProductToCartApiResultCollector  constructor(
    private val downstream:FlowCollector< ApiResult.Success<String>>
):FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(ApiResult.Success(value))
    }
}
