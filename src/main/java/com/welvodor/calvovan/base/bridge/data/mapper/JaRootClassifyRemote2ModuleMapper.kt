/*
 * Converts a root classification response into a RootClassify whose primary list holds only the
 * children not flagged by check.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaRootPrimaryClassifyRes
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify

/**
 * 对接口数据的转换 对应的是服务端
 */
class JaRootClassifyRemote2ModuleMapper :
    Mapper<JaRootPrimaryClassifyRes, RootClassify> {
    override fun map(input: JaRootPrimaryClassifyRes): RootClassify {
        return RootClassify(
            id = input.id ?: "",
            value = input.name ?: "",
            primaryList = input.childs?.filter {
                // Children with check true are dropped, and a null childs list gives an empty
                // primaryList instead of null.
                !it.check
            }?.map {
                // Each kept child is built positionally: the third argument is always "", the
                // fifth is an empty list, and pos passes through unchanged.
                PrimaryClassify(
                    it.parentId ?: "",
                    it.id ?: "",
                    "",
                    it.name ?: "",
                    emptyList(),
                    it.pos
                )
            } ?: emptyList()
        )

    }
}
