/*
 * Wraps the raw search-page flow. Each call to collect starts a new collection of upstream, whose
 * pages are mapped by SearchProductListMapCollector, so nothing runs until a terminal operator
 * collects it.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.common.net.response.SearchProductRes
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchProductListMapFlow(
    private val upstream: Flow<JaPageRes<SearchProductRes>>,
    private val req: JaSearchListReq,
    private val repository: JaPostPublishRepositoryImpl
) : Flow<PageInfo<Product>> {

    /**
     * Emits one output page per input page and finishes when upstream finishes.
     */
    override suspend fun collect(collector: FlowCollector<PageInfo<Product>>) {
        upstream.collect(SearchProductListMapCollector(collector, req, repository))
    }
}
