/*
 * Converts a stored PrimaryClassifyEntity into the PrimaryClassify model by copying its id, parent
 * id, value and path name.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.PrimaryClassifyEntity
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify

class Classify2ModuleMapper() : Mapper<PrimaryClassifyEntity, PrimaryClassify> {

    override fun map(input: PrimaryClassifyEntity): PrimaryClassify {
        // secondaryList always starts empty here, so any child list has to be filled in after
        // mapping.
        return PrimaryClassify(
            id = input.classifyId,
            parentId = input.parentId,
            value = input.value,
            pathName = input.pathName,
            secondaryList = emptyList()
        )
    }

}
