/*
 * Converts each raw system-message page into a PageInfo<SystemMessageInfo> and forwards it
 * downstream. JaPageInfoMapper.convertPageInfo receives the request alongside the response, and
 * the lambda hands its argument to the repository's jaSystemMessageRemote2ModuleMap.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSystemMessageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo

import kotlinx.coroutines.flow.FlowCollector

class SystemMessageMapCollector(
    private val downstream: FlowCollector<PageInfo<SystemMessageInfo>>,
    private val req: JaPageReq,
    private val repository: JaMessageRepositoryImpl,
) :
    FlowCollector<JaPageRes<JaSystemMessageRes>> {
    override suspend fun emit(value: JaPageRes<JaSystemMessageRes>) {
        val mapRes = JaPageInfoMapper.convertPageInfo(
            req,
            value
        ) { res -> repository.jaSystemMessageRemote2ModuleMap.map(res) }
        // Emission is one-to-one, and a mapper exception aborts collection before anything for
        // that page reaches downstream.
        downstream.emit(mapRes)
    }
}
