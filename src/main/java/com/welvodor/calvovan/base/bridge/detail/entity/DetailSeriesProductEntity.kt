/*
 * Describes one product in a series on the detail page and reports its list row type through
 * ItemTypeProvider.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

import com.welvodor.calvovan.base.bridge.common.entity.TagEntity
import app.list.ItemTypeProvider

data class DetailSeriesProductEntity(
    var id: String? = "",
    var name: String? = "",
    var tags: List<TagEntity>? = null,    // 标签
    var isAddShoppingCart: Boolean? = false,
    var isContrast: Boolean? = false,
    var productType: Int = 3,
    override var itemType: Int = productType,          // 默认与 productType 相同
    var imageUrl: String? = "",
    var desc: String? = "",                         // 描述
    var detailType: Int = 1,
    var pkClassId: String? = "",
    var productId: String? = "",                    // 产品id
) : ItemTypeProvider
