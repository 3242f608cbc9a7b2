/*
 * Adapts a PageInfo<Product> collector so an upstream of raw paged responses can feed it: each
 * emitted value is cast to JaPageRes<JaMyPkRes>, converted by
 * JaPageInfoMapper.convertPageInfoWithListOperation and passed on.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.FlowCollector

class PkSameSerialPageInfoCollector<T>(
    private val collector: FlowCollector<PageInfo<Product>>,
    private val req: JaPkProductListReq,
    private val repository: JaPkRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val res = value as JaPageRes<JaMyPkRes>
        // Each upstream page produces exactly one downstream PageInfo, with a new
        // PkSameSerialProductsFilter supplying the list operation.
        collector.emit(
            JaPageInfoMapper.convertPageInfoWithListOperation(
                req, res, PkSameSerialProductsFilter(req, repository)
            )
        )
    }
}
