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
        // shareUrl is always an empty list. Labels go through the injected tag-list mapper, and
        // isCommend is converted by BooleanUtils rather than compared to a string.
        return Product(
            id = input.id.orEmpty(),
            threeCategoryId = input.threeClassId.orEmpty(),
            productName = input.name.orEmpty(),
            picUrl = getJaFirstUrl(input.iconUrl),
            shareUrl = listOf(),
            introduce = input.description.orEmpty(),
            parameter = convertParamsList(input.params),
            labels = jaTagListRemote2ModuleMap.map(input.labels),
            isCommend = BooleanUtils.toBoolean(input.isCommend)
        )
    }
}
