/*
 * Converts each raw JaPageRes page into a PageInfo of ZangMessageInfo and forwards it downstream.
 * The request is kept so JaPageInfoMapper can combine it with the response, while each item goes
 * through the repository's jaZangMessageRemote2ModuleMap.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaZangMessageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.ZangMessageInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ZangMessageListMapCollector(
    private val downstream : FlowCollector<PageInfo<ZangMessageInfo>>,
    private val req : JaPageReq,
    private val repo : JaMessageRepositoryImpl
) : FlowCollector<JaPageRes<JaZangMessageRes>>{
    override suspend fun emit(value : JaPageRes<JaZangMessageRes>){
        // An exception from the item mapper propagates out of emit and ends the upstream collect.
        val pageInfo =
            JaPageInfoMapper.convertPageInfo(req,value,{ repo.jaZangMessageRemote2ModuleMap.map(it) })
        downstream.emit(pageInfo)
    }
}
