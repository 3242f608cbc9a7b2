package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDeliveryModeRes
import com.welvodor.calvovan.base.bridge.module.service.order.DeliveryMode

class JaDeliveryModeRemote2ModuleMapper : Mapper<JaDeliveryModeRes, DeliveryMode> {

    /**
     * isPriceShow is true only when the raw value is exactly "1"; null or any other string gives
     * false. Missing text becomes empty, type 0.
     */
    override fun map(input: JaDeliveryModeRes): DeliveryMode {
        return DeliveryMode(
            id = input.id ?: "",
            type = input.type ?: 0,
            tag = input.goodName ?: "",
            arriveTimeStr = input.description ?: "",
            price = input.price ?: "",
            isPriceShow = input.priceShow == "1"
        )
    }

}
