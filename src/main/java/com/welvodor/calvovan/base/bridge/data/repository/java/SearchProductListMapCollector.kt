/*
 * Per-page step of the search pipeline. Each SearchProductRes page from upstream is converted to
 * PageInfo<Product> by JaPageInfoMapper.convertPageInfo, using the request and a
 * SearchProductListMapper, and the result goes to the wrapped downstream collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.common.net.response.SearchProductRes
import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.FlowCollector

internal class SearchProductListMapCollector(
    private val collector: FlowCollector<PageInfo<Product>>,
    private val req: JaSearchListReq,
    private val repository: JaPostPublishRepositoryImpl
) : FlowCollector<JaPageRes<SearchProductRes>> {

    /**
     * Each page gets a new mapper, and anything convertPageInfo throws propagates to the
     * collecting coroutine.
     */
    override suspend fun emit(value: JaPageRes<SearchProductRes>) {
        collector.emit(
            JaPageInfoMapper.convertPageInfo(
                req,
                value,
                SearchProductListMapper(repository)
            )
        )
    }
}
