/*
 * Bundles three separate product lists: my, history and recommend.
 */
package com.welvodor.calvovan.base.bridge.module.pk

import com.welvodor.calvovan.base.bridge.module.selection.Product

data class PkGroup(
    val myPkList: List<Product>,
    val historyPkList: List<Product>,
    val recommendPkList: List<Product>
)
