/*
 * Describes one server product type with price text, negotiable flag, stock amount and check
 * state; unlike ServerProduct it is not Parcelable.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo

/**
 * 服务器产品类型。
 * @param stockAmount 库存数量
 */
data class ServerProductType(
    val id: String,
    val name: String,
    val unitPrice: String,
    val unitPriceIsNegotiable: Boolean = false,
    val stockAmount: Int,
    val isActualProd: Boolean? = null,
    val materialCode: String? = null,
    val isChecked: Boolean = false
) {
    /**
     * Computed on each access from the two price fields, so it never drifts from them.
     */
    val unitPriceInfo: ServerPriceInfo
        get() = ServerPriceInfo(unitPrice, unitPriceIsNegotiable)
}
