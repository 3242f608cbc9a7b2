package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.PrimaryClassifyEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.MyPrimaryClassifyRes

class Classify2LocalMapper(
) : Mapper<MyPrimaryClassifyRes, PrimaryClassifyEntity> {

    override fun map(input: MyPrimaryClassifyRes): PrimaryClassifyEntity {
        // level is a display label built from typeHierarchy, e.g. 2 gives "2级分类"; the response
        // name is stored as lightTechEn.
        return PrimaryClassifyEntity(
            classifyId = input.id,
            parentId = input.parentId,
            value = input.value,
            level = "${input.typeHierarchy}级分类",
            identifier = input.identifier,
            lightTechEn = input.name,
            pathName = input.pathName,
            gmtCreate = input.createTime,
            gmtModified = input.updateTime
        )
    }

}
