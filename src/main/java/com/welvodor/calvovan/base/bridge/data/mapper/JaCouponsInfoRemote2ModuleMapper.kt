/*
 * Converts a possibly null remote coupon response into CouponsInfo, using empty strings for
 * missing text and -1 for a missing type.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCouponsInfoRes
import com.welvodor.calvovan.base.bridge.module.service.order.CouponsInfo

class JaCouponsInfoRemote2ModuleMapper : Mapper<JaCouponsInfoRes?, CouponsInfo> {
    override fun map(input: JaCouponsInfoRes?): CouponsInfo {
        // inUse and discountPriceIsNegotiable need exactly 1. hasDiscount is true for anything but
        // 0, so a null input or null isDiscount still counts as having a discount.
        return CouponsInfo(
            id = input?.id ?: "",
            name = input?.name ?: "",
            type = input?.type ?: -1,
            inUse = input?.isUse == 1,
            discountDesc = input?.text ?: "",
            defaultHint = input?.defaultText ?: "",
            discountPrice = input?.reduceAmount ?: "",
            discountPriceIsNegotiable = input?.discussPrice == 1,
            hasDiscount = input?.isDiscount != 0,
            noDiscountText = input?.noDiscountText ?: ""
        )
    }
}
