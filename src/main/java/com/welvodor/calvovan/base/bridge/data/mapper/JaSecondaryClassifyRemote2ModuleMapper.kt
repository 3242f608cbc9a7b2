/*
 * Converts a secondary classification response into a SecondaryClassify and maps each child
 * through the injected third-level mapper.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSecondaryClassifyRes
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify

class JaSecondaryClassifyRemote2ModuleMapper(
    private val thirdMapper: JaThirdClassifyRemote2ModuleMapper
) : Mapper<JaSecondaryClassifyRes, SecondaryClassify> {
    override fun map(input: JaSecondaryClassifyRes): SecondaryClassify {
        // The third argument is always "". The icon comes from Mapper.getJaFirstUrl, and a null
        // childs list yields an empty list.
        return SecondaryClassify(
            input.parentId ?: "",
            input.id ?: "",
            "",
            input.name ?: "",
            Mapper.getJaFirstUrl(input.iconUrl),
            input.childs?.map {
                thirdMapper.map(it)
            } ?: emptyList()
        )
    }
}
