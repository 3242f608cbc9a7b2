/*
 * Receives each raw product page from an upstream flow and passes it downstream as a PageInfo of
 * Product. The page is built by JaPageInfoMapper.convertPageInfo from the request, the page and a
 * per-item mapper backed by the repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductListBySerialReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.FlowCollector

internal class ProductListBySerialMapCollector(
    private val collector: FlowCollector<PageInfo<Product>>,
    private val req: JaProductListBySerialReq,
    private val repository: JaPostPublishRepositoryImpl
) : FlowCollector<JaPageRes<JaProductRes>> {

    /**
     * Each page gets a new item mapper, and emit suspends until the downstream collector has taken
     * the converted page.
     */
    override suspend fun emit(value: JaPageRes<JaProductRes>) {
        collector.emit(JaPageInfoMapper.convertPageInfo(req, value, ProductListBySerialProductMapper(repository)))
    }
}
