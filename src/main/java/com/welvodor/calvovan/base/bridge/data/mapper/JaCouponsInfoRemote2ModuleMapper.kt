package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCouponsInfoRes
import com.welvodor.calvovan.base.bridge.module.service.order.CouponsInfo

class JaCouponsInfoRemote2ModuleMapper : Mapper<JaCouponsInfoRes?, CouponsInfo> {
    override fun map(input: JaCouponsInfoRes?): CouponsInfo {
        return CouponsInfo(
            id = input?.id ?: "",
            name = input?.name ?: "",
            type = input?.type ?: -1,
            isUse = input?.isUse == 1,
            text = input?.text ?: "",
            defaultText = input?.defaultText ?: "",
            reduceAmount = input?.reduceAmount ?: "",
            discussPrice = input?.discussPrice == 1,
            isDiscount = input?.isDiscount != 0,
            noDiscountText = input?.noDiscountText ?: ""
        )
    }
}
