/*
 * Turns a flow of raw paged responses into a flow of PageInfo<Product>. Each page from upstream
 * goes to JaPageInfoMapper.convertPageInfo together with the stored request and a
 * ProductListSameSerialMapper that converts single items. The resulting PageInfo is then emitted
 * to the downstream collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将每页响应通过 convertPageInfo 转换为 PageInfo 后向下游发射。
 */
class ProductListSameSerialCollector(
    private val collector: FlowCollector<PageInfo<Product>>,
    private val req: JaPkProductListReq,
    private val repository: JaPkRepositoryImpl,
) : FlowCollector<JaPageRes<JaMyPkRes>> {
    override suspend fun emit(value: JaPageRes<JaMyPkRes>) {
        // A new mapper is built for every page, but it holds only the repository, so no state
        // carries over from one page to the next.
        val pageInfo = JaPageInfoMapper.convertPageInfo(
            req,
            value,
            ProductListSameSerialMapper(repository),
        )
        collector.emit(pageInfo)
    }
}
