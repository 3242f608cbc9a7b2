/*
 * Lifts a flow of PageInfo<Product> into a flow of ApiResult.Success pages, one success per page,
 * by collecting upstream through SearchProductListResultCollector. Exceptions from upstream are
 * not wrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchProductListResultFlow(
    private val upstream: Flow<PageInfo<Product>>
) : Flow<ApiResult.Success<PageInfo<Product>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<Product>>>) {
        upstream.collect(SearchProductListResultCollector(collector))
    }
}
