/*
 * Pairs a product with its PkItemType list code and a mutable selection flag.
 */
package com.welvodor.calvovan.base.bridge.module.pk

import com.welvodor.calvovan.base.bridge.module.selection.Product

data class MultiProduct(
    val product: Product,
    @PkItemType val itemType: Int,
    var isChecked: Boolean = false
)
