/*
 * Turns each raw JaPageRes<JaProductRes> page into PageInfo<Product> using
 * JaPageInfoMapper.convertPageInfo, then passes the result to the wrapped collector. The request
 * and repository are held so every conversion sees the same filter request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMoreProductReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.FlowCollector

class MoreProductMapCollector(
    private val collector: FlowCollector<PageInfo<Product>>,
    private val req: JaMoreProductReq,
    private val impl: JaSelectionRepositoryImpl
) : FlowCollector<JaPageRes<JaProductRes>> {

    /**
     * req goes to convertPageInfo along with the page, and a new MoreProductByFilterMapping is
     * built for each emitted page.
     */
    override suspend fun emit(value: JaPageRes<JaProductRes>) {
        // One PageInfo is emitted per incoming page. If convertPageInfo throws, the exception
        // leaves emit and ends the upstream collection.
        collector.emit(JaPageInfoMapper.convertPageInfo(req, value, MoreProductByFilterMapping(impl)))
    }
}
