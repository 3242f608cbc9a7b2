/*
 * Cold flow stage that maps the raw page flow to PageInfo values, holding the request and
 * repository so each collect builds a new ZangMessageListMapCollector around the caller's
 * collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaZangMessageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.ZangMessageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ZangMessageListMapFlow(
    private val upstream : Flow<JaPageRes<JaZangMessageRes>>,
    private val req : JaPageReq,
    private val repo : JaMessageRepositoryImpl
) : Flow<PageInfo<ZangMessageInfo>>{
    override suspend fun collect(collector : FlowCollector<PageInfo<ZangMessageInfo>>){
        // Nothing is buffered or switched here: each page is converted and emitted inside the
        // upstream's own emit call, on the collecting coroutine.
        upstream.collect(ZangMessageListMapCollector(collector,req,repo))
    }
}
