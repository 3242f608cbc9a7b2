/*
 * Converts one remote pk item into a selection Product, mapping each missing string to empty and a
 * missing checkFlag to unselected.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.module.selection.Product

/**
 * Remote2ModuleMap: Model:[JaMyPkRes] model:[Product]
 * 我的pk产品项转换器
 */
class JaPkProductRemote2ModuleMap : Mapper<JaMyPkRes, Product> {
    /**
     * productId comes from resourceId while id keeps the record's own id; title becomes value,
     * params always start empty, and the icon is picked by Mapper.getJaFirstUrl.
     */
    override fun map(input: JaMyPkRes): Product {
        return Product(
            productId = input.resourceId.orEmpty(),
            id = input.id.orEmpty(),
            pkId = input.pkId.orEmpty(),
            firstClassId = input.firstClassId.orEmpty(),
            firstClassName = input.firstClassName.orEmpty(),
            secondClassId = input.secondClassId.orEmpty(),
            serialId = input.serialId.orEmpty(),
            value = input.title.orEmpty(),
            iconUrl = Mapper.getJaFirstUrl(input.iconUrl),
            params = emptyList(),
            desc = input.productDescribe.orEmpty(),
            pkClassName = input.pkClassName.orEmpty(),
            isSelected = input.checkFlag ?: false
        )
    }

}
