package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductTypeRes
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProductType

class JaServerProductTypeRemote2ModuleMap : Mapper<JaProductTypeRes, ServerProductType> {
    override fun map(input: JaProductTypeRes): ServerProductType {
        // The price comes from actualPriceStr. isUndetermined is true only when discussPrice
        // equals 1. A missing stockNum reads as 0, and code passes through unchanged.
        return ServerProductType(
            id = input.id ?: "",
            title = input.name ?: "",
            price = input.actualPriceStr ?: "",
            isUndetermined = input.discussPrice == 1,
            stock = input.stockNum ?: 0,
            isActualProd = Mapper.toIsActualProd(input.stockType),
            code = input.code
        )
    }
}
