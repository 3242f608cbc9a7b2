/*
 * Holds one product's text, image link and new flag, plus its tags and nested item entries; every
 * field is nullable and mutable.
 */
package com.welvodor.calvovan.base.bridge.product.entity

import com.welvodor.calvovan.base.bridge.common.entity.TagEntity

data class ProductEntity(
    var id: String? = "",
    var imgUrl: String? = "",
    var isNew: Boolean? = false,
    var title: String? = "",
    var desc: String? = "",
    var tags: List<TagEntity>? = null,
    var productItemEntitys: List<ProductItemEntity>? = null
)
