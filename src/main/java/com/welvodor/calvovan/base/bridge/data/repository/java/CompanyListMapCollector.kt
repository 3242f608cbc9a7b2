/*
 * Converts each raw company page into a PageInfo of AttributeModule before passing it on. The
 * request is kept so that JaPageInfoMapper.convertPageInfo receives it together with the page and
 * CompanyAttributeMapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCompanyPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import kotlinx.coroutines.flow.FlowCollector

class CompanyListMapCollector<T>(private val collector: FlowCollector<PageInfo<AttributeModule>>, private val req: JaCompanyPageReq) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val source: JaPageRes<String> = value as JaPageRes<String>
        val result: PageInfo<AttributeModule> = JaPageInfoMapper.convertPageInfo<String, AttributeModule>(
            req,
            source, CompanyAttributeMapper)
        collector.emit(result)
    }
   }
