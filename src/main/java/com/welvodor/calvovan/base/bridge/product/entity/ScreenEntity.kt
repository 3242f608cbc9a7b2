/*
 * Groups screen items under an id and title, in a list that can change in place.
 */
package com.welvodor.calvovan.base.bridge.product.entity

data class ScreenEntity(
    var id: String? = "",
    var title: String? = "",
    var screenItemEntitys: MutableList<ScreenItemEntity>? = null
)
