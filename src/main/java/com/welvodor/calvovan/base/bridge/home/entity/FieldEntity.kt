/*
 * Models a field and its top categories as a list item whose itemType picks the adapter view type,
 * TYPE_OTHER by default.
 */
package com.welvodor.calvovan.base.bridge.home.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FieldEntity(
    var id: String? = "",
    var title: String? = "",
    var topCategoryList: MutableList<TopCategoryEntity>? = null,
    override var itemType: Int = CategoryItemType.TYPE_OTHER
) : MultiItemEntity
