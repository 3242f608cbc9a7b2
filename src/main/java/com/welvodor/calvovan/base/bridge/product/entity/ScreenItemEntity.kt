/*
 * Describes one screen option; isSelect holds its selection flag, false by default.
 */
package com.welvodor.calvovan.base.bridge.product.entity

data class ScreenItemEntity(
    var id: String? = "",
    var title: String? = "",
    var isSelect: Boolean? = false,
)
