/*
 * Builds a ServeOrderProduct from one order goods entry. A missing id, name, image or fault
 * description becomes an empty string, and a missing count becomes 0.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.module.serve.EngineerOrderData
import com.welvodor.calvovan.base.bridge.module.serve.ServeOrderProduct

/**
 * Remote -> Module
 */
class JaEngineerOrderGoodsRemote2ModuleMapper :
    Mapper<EngineerOrderData.OrderGoods, ServeOrderProduct> {
    override fun map(input: EngineerOrderData.OrderGoods): ServeOrderProduct {
        // type and typeName pass through as given. The eighth, positional argument is always an
        // empty string.
        return ServeOrderProduct(
            id = input.resourceId.orEmpty(),
            type = input.type,
            typeName = input.typeName,
            productName = input.resourceName.orEmpty(),
            productUrl = input.image.orEmpty(),
            productCount = input.num ?: 0,
            productDes = input.faultDesc ?: "",
            ""
        )

    }
}
