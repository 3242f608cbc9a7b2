/*
 * Cart contents as a list of ServerSerial, paired with the cart's synced summary.
 */
package com.welvodor.calvovan.base.bridge.module.service.cart

import com.welvodor.calvovan.base.bridge.module.service.ServerSerial

data class ServerCartDetail(
        val serialList: List<ServerSerial>,
        val cartSyncInfo: CartSyncInfo
)
