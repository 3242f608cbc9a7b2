/*
 * Builds a PrimaryClassify from one top-level classify response, passing each non-null child to
 * the injected secondary mapper.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPrimaryClassifyRes
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify

/**
 *  一级分类 java层 2 module层的转换类
 */

class JaPrimaryClassifyRemote2ModuleMapper(
    private val secondaryMapper: JaSecondaryClassifyRemote2ModuleMapper
) :
    Mapper<JaMyPrimaryClassifyRes, PrimaryClassify> {
    /**
     * 转换 [JaMyPrimaryClassifyRes] to [PrimaryClassify]
     */
    override fun map(input: JaMyPrimaryClassifyRes): PrimaryClassify {
        // Missing ids and name become empty strings and the third argument is always empty; null
        // children are dropped, a null childs list gives an empty list, and pos passes through
        // unchanged.
        return PrimaryClassify(
            parentId = input.parentId ?: "",
            id = input.id ?: "",
            "",
            value = input.name ?: "",
            secondaryList = input.childs?.filterNotNull()?.map { secondaryMapper.map(it) } ?: emptyList(),
            position = input.pos
        )
    }

}
