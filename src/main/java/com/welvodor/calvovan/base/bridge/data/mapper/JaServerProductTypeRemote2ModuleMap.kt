package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductTypeRes
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProductType

class JaServerProductTypeRemote2ModuleMap : Mapper<JaProductTypeRes, ServerProductType> {
    override fun map(input: JaProductTypeRes): ServerProductType {
        // unitPrice comes from actualPriceStr. unitPriceIsNegotiable is true only when discussPrice
        // equals 1. A missing stockNum reads as 0, and code passes through unchanged as materialCode.
        return ServerProductType(
            id = input.id ?: "",
            name = input.name ?: "",
            unitPrice = input.actualPriceStr ?: "",
            unitPriceIsNegotiable = input.discussPrice == 1,
            stockAmount = input.stockNum ?: 0,
            isActualProd = Mapper.toIsActualProd(input.stockType),
            materialCode = input.code
        )
    }
}
