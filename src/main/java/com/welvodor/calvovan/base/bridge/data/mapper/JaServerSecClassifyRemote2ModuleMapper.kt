/*
 * Converts a secondary-classification response into the module model, replacing every null field
 * with an empty string so the result never holds nulls.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerSecClassifyRes
import com.welvodor.calvovan.base.bridge.module.service.ServerSecondaryClassify

class JaServerSecClassifyRemote2ModuleMapper : Mapper<JaServerSecClassifyRes, ServerSecondaryClassify> {
    override fun map(input: JaServerSecClassifyRes): ServerSecondaryClassify {
        val id = input.id ?: ""
        val name = input.name ?: ""
        val icon = input.image ?: ""
        val pName = input.parentId ?: ""
        // parentId goes in the second position, ahead of name.
        return ServerSecondaryClassify(id, pName, name, icon)
    }
}
