/*
 * Holds the id, title and description of one entry nested under a product.
 */
package com.welvodor.calvovan.base.bridge.product.entity

data class ProductItemEntity(
    var id: String? = "",
    var title: String? = "",
    var desc: String? = "",
)
