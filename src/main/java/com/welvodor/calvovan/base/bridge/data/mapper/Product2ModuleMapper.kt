/*
 * Turns a stored ProductEntity into the selection module's Product. Only id, parent, value, image
 * URLs and description are kept; labels, parts, time, flags and status are dropped.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.ProductEntity
import com.welvodor.calvovan.base.bridge.module.selection.Product

class Product2ModuleMapper : Mapper<ProductEntity, Product> {
    override fun map(input: ProductEntity) =
        Product(
            productId = input.productId,
            parentId = input.parentId,
            value = input.value,
            iconUrl = input.iconUrl,
            pictureUrl = input.pictureUrl,
            desc = input.desc
        )

}
