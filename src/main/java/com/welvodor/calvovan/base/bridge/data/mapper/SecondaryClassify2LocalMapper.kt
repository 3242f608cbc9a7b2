package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.SecondaryClassifyEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.SecondaryClassifyRes

/**
 * Converts a server classification into its stored form. The stored desc is built from typeHierarchy, not the raw
 * server value.
 */
class SecondaryClassify2LocalMapper : Mapper<SecondaryClassifyRes, SecondaryClassifyEntity> {
    override fun map(input: SecondaryClassifyRes): SecondaryClassifyEntity {
        return SecondaryClassifyEntity(
            classifyId = input.id,
            parentId = input.parentId,
            value = input.value,
            desc = "${input.typeHierarchy}级分类",
            identifier = input.identifier,
            pathName = input.pathName,
            iconUrl = input.iconUrl?.firstOrNull()?.url ?: ""
        )
    }
}
