/*
 * Converts a stored classification entity into the selection module's model. It copies the id,
 * parent, path name, value and icon URL, and drops the entity's desc and identifier.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.SecondaryClassifyEntity
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify

class SecondaryClassify2ModuleMapper : Mapper<SecondaryClassifyEntity, SecondaryClassify> {
    override fun map(input: SecondaryClassifyEntity): SecondaryClassify {
        return SecondaryClassify(
            id = input.classifyId,
            parentId = input.parentId,
            pathName = input.pathName,
            value = input.value,
            iconUrl = input.iconUrl
        )
    }
}
