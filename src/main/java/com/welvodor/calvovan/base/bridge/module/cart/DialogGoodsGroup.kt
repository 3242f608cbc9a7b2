/*
 * Bundles a goods name and description with the Product entries shown under them.
 */
package com.welvodor.calvovan.base.bridge.module.cart

import com.welvodor.calvovan.base.bridge.module.selection.Product

data class DialogGoodsGroup(
    val goodsName: String, val goodsDesc: String, val productList: List<Product>
)
