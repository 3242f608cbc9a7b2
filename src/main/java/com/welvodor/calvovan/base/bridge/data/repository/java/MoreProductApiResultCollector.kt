/*
 * Lets a collector of ApiResult.Success pages receive PageInfo<Product> values directly. Each page
 * is wrapped in ApiResult.Success with no other change.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.FlowCollector

class MoreProductApiResultCollector(
    private val collector: FlowCollector<ApiResult.Success<PageInfo<Product>>>
) : FlowCollector<PageInfo<Product>> {

    override suspend fun emit(value: PageInfo<Product>) {
        collector.emit(ApiResult.Success(value))
    }
}
