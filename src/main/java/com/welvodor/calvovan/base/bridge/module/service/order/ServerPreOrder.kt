/*
 * Holds one pre-order's details and builds price info from either the server total or the overall
 * total, sharing the negotiable, discount and display fields.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import com.welvodor.calvovan.base.bridge.data.remote.response.JaExpectTimeRes
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo

data class ServerPreOrder(
    val id: String,
    val contactAddress: ContactAddress? = null,
    val totalPrice: String,
    val totalPriceIsNegotiable: Boolean = false,
    val totalPriceIsDisplay: Boolean? = null,
    val serverTotalPrice: String,
    val discountPrice: String,
    val couponsList: List<CouponsInfo>,
    val failureTime: FailureTime,
    val installationTime: InstallationTime,
    val orderServerTime: OrderServerTime,
    val serialList: List<ServerOrderSerial>,
    val deliveryModeList: List<DeliveryMode>,
    val expectTime: JaExpectTimeRes?,
    val selectedHighRiskInfo: HighRiskInfo,
    val remarkTagList: List<String>,
    val expectTimePrompt: String,
    val stockTips: String? = null
) {
    /**
     * Pairs serverTotalPrice with the shared negotiable, discount and display values; the
     * arguments are positional, so their order must match the ServerPriceInfo constructor.
     */
    fun getServerTotalPriceInfo(): ServerPriceInfo {
        return ServerPriceInfo(
            serverTotalPrice,
            totalPriceIsNegotiable,
            discountPrice,
            totalPriceIsDisplay
        )
    }

    /**
     * Mirrors getServerTotalPriceInfo but uses totalPrice; being a getter, it builds a new
     * ServerPriceInfo on each read.
     */
    val totalPriceInfo: ServerPriceInfo get() {
        return ServerPriceInfo(
            totalPrice,
            totalPriceIsNegotiable,
            discountPrice,
            totalPriceIsDisplay
        )
    }
}
