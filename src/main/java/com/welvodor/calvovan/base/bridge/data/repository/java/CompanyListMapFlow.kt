/*
 * Maps a flow of raw company pages to PageInfo of AttributeModule when collected. It wraps the
 * downstream collector in CompanyListMapCollector with this request, so every page is converted
 * alongside the same request. Collection suspends until the source ends, and errors from the
 * source or the mapping reach the caller of collect.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCompanyPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompanyListMapFlow(private val source: Flow<JaPageRes<String>>, private val req: JaCompanyPageReq) : Flow<PageInfo<AttributeModule>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<AttributeModule>>) {
        val wrappedCollector: FlowCollector<JaPageRes<String>> =
            CompanyListMapCollector<JaPageRes<String>>(
                collector,
                req
            )
        source.collect(wrappedCollector)
    }
}
