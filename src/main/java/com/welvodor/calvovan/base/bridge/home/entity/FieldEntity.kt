package com.welvodor.calvovan.base.bridge.home.entity

import n0.a

/**
 * itemType defaults to TYPE_OTHER unless a caller passes another category type.
 */
data class FieldEntity(
    var id: String? = "",
    var title: String? = "",
    var topCategoryList: MutableList<TopCategoryEntity>? = null,
    override var itemType: Int = CategoryItemType.TYPE_OTHER
) : a
