/*
 * Attaches to each product the params whose productId equals its id, keeping product order; params
 * matching no product are dropped.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.bridge.module.selection.ProductParams

object ProductByFilterCombiner {
    suspend operator fun invoke(
        product2Res: List<Product>,
        products: List<ProductParams>
    ): List<Product> {
        // Products with no matching params get an empty list; several params for one id stay in
        // input order.
        val map = products.groupBy {
            it.productId
        }
        return product2Res.map { it ->
            val productParams = map[it.id] ?: emptyList()
            it.copy(params = productParams)
        }
    }
}
