/*
 * Turns each raw page of shared products into PageInfo<SharedProduct> through
 * JaPageInfoMapper.convertPageInfo. It passes along the request given at construction, the raw
 * page and a SharedProductMapper as the per-item conversion function.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedProductRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import kotlinx.coroutines.flow.FlowCollector

internal class SharedProductListMapCollector(
    private val downstream: FlowCollector<PageInfo<SharedProduct>>,
    private val req: JaSharedProductListReq,
    private val repository: JaFenveNiaRepositoryImpl,
) : FlowCollector<JaPageRes<JaSharedProductRes>> {
    override suspend fun emit(value: JaPageRes<JaSharedProductRes>) {
        // A new SharedProductMapper is created for every page; it holds only the repository
        // reference.
        downstream.emit( JaPageInfoMapper.convertPageInfo(
            req,
            value,
            SharedProductMapper(repository)
        ) )
    }
}
