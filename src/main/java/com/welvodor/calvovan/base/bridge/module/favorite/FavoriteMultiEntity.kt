/*
 * Wraps one FavoriteContent with an integer layout type and a mutable checked flag.
 */
package com.welvodor.calvovan.base.bridge.module.favorite

data class FavoriteMultiEntity(
    val favoriteContent: FavoriteContent,
    val itemType: Int,// 多类型布局
    var isChecked: Boolean = false
)
