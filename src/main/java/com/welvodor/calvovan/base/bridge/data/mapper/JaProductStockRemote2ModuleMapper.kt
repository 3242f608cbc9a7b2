/*
 * Turns a stock response into a ProductStockInfo, taking isActualProd from Mapper.toIsActualProd
 * applied to stockType.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductStockRes
import com.welvodor.calvovan.base.bridge.module.service.ProductStockInfo

/**
 * Mapper for mapping RemoteModel [JaProductStockRes] to ModuleModel [ProductStockInfo]
 */
class JaProductStockRemote2ModuleMapper :
    Mapper<JaProductStockRes, ProductStockInfo> {
    override fun map(input: JaProductStockRes): ProductStockInfo {
        // A null id becomes an empty string and a null stockNum becomes zero; the second argument
        // is always 0.
        return ProductStockInfo(
            id = input.id ?: "",
            0,
            stockAmount = input.stockNum ?: 0,
            isActualProd = Mapper.toIsActualProd(input.stockType)
        )
    }
}
