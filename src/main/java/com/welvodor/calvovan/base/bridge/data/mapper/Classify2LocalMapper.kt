package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.PrimaryClassifyEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.MyPrimaryClassifyRes

class Classify2LocalMapper(
) : Mapper<MyPrimaryClassifyRes, PrimaryClassifyEntity> {

    override fun map(input: MyPrimaryClassifyRes): PrimaryClassifyEntity {
        // desc is a display label built from typeHierarchy, e.g. 2 gives "2级分类"; the response
        // name is stored as name.
        return PrimaryClassifyEntity(
            classifyId = input.id,
            parentId = input.parentId,
            value = input.value,
            desc = "${input.typeHierarchy}级分类",
            identifier = input.identifier,
            name = input.name,
            pathName = input.pathName,
            createTime = input.createTime,
            updateTime = input.updateTime
        )
    }

}
