/*
 * Converts a JaArriveTimeRes into an ArriveTime. Each null text field becomes an empty string, and
 * the price-show flag is true only when priceShow is exactly "1".
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaArriveTimeRes
import com.welvodor.calvovan.base.bridge.module.service.order.ArriveTime

/**
 * 到货时间 远程 -> 领域 Mapper
 */
class JaArriveTimeRemote2ModuleMapper : Mapper<JaArriveTimeRes, ArriveTime> {
    override fun map(input: JaArriveTimeRes): ArriveTime {
        return ArriveTime(
            input.id ?: "",
            input.goodName ?: "",
            input.description ?: "",
            input.price ?: "",
            input.priceShow == "1"
        )
    }
}
