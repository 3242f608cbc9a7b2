/*
 * Result of a cart update: the changed items plus the refreshed cart summary.
 */
package com.welvodor.calvovan.base.bridge.module.service.cart

data class ServerCartUpdateResult(
    val updateList: List<CartUpdateItem>,
    val cartSyncInfo: CartSyncInfo
) {
    /**
     * unitPrice may be null; isActualProd is null when omitted.
     */
    data class CartUpdateItem(val id: String, val amount: Int, val unitPrice: String?, val isActualProd: Boolean? = null)
}
