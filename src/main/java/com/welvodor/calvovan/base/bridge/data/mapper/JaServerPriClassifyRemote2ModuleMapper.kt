package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify

class JaServerPriClassifyRemote2ModuleMapper(
    private val secondaryMapper: JaServerSecClassifyRemote2ModuleMapper
) : Mapper<JaServerPriClassifyRes, ServerPrimaryClassify> {
    /**
     * Each child goes through the secondary mapper. A missing childs list gives an empty secClassifyList
     * list, never null.
     */
    override fun map(input: JaServerPriClassifyRes) = ServerPrimaryClassify(
        id = input.id ?: "",
        parentId = input.parentId ?: "",
        value = input.name ?: "",
        secClassifyList = input.childs?.map { secondaryMapper.map(it) } ?: emptyList()
    )
}
