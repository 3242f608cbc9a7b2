package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.utils.BooleanUtils

/**
 * 查看全部商品的数据
 */
class JaMoreProduct2ModuleMapper(
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap,
) : Mapper<JaProductRes, Product> {
    override fun map(input: JaProductRes): Product {
        // pictureUrl is always an empty list. Labels go through the injected tag-list mapper, and
        // isCommend is converted by BooleanUtils rather than compared to a string.
        return Product(
            id = input.id.orEmpty(),
            serialId = input.threeClassId.orEmpty(),
            value = input.name.orEmpty(),
            iconUrl = Mapper.getJaFirstUrl(input.iconUrl),
            pictureUrl = listOf(),
            desc = input.description.orEmpty(),
            params = convertParamsList(input.params),
            tags = jaTagListRemote2ModuleMap.map(input.labels),
            isNew = BooleanUtils.toBoolean(input.isCommend)
        )
    }
}
