/*
 * Derives price label and visibility flags from the price fields; isDisplay drives both the label
 * and the actual-price flag.
 */
package com.welvodor.calvovan.base.bridge.module.service

import com.welvodor.calvovan.base.utils.BooleanUtils

data class ServerPriceInfo(
    val price: String,
    val isNegotiable: Boolean = false, // 是否可谈判
    val discountPrice: String = "", // 优惠单价
    val isDisplay: Boolean? = null) {

    val priceDesc: String get() {
        return if (isDisplay == null) "签约月结" else "签约价"
    }

    /**
     * Null or true shows the actual price; only false hides it.
     */
    val showActualPrice: Boolean
        get() = isDisplay == null || isDisplay
    /**
     * Shown only for non-negotiable prices whose parsed discount is above zero.
     */
    val showDiscountPrice: Boolean
        get() = !isNegotiable && BooleanUtils.parseNumber(discountPrice) > 0

}
