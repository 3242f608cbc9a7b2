package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartSeriesRes
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial

/**
 * 备件购物车的产品转换器
 */
class JaPartsCartProductRemote2ModuleMap :
    Mapper<JaServerCartSeriesRes, ServerSerial> {

    /**
     * Missing strings become empty and a missing num becomes 0. unitPriceIsNegotiable is true only when the
     * server sends exactly 1, while unitPriceIsDisplay stays null when absent.
     */
    override fun map(input: JaServerCartSeriesRes): ServerSerial {
        return ServerSerial(
            id = input.resourceId.orEmpty(),
            iconUrl = input.image.orEmpty(),
            productName = input.catName.orEmpty(),
            name = input.resourceName.orEmpty(),
            initPrice = input.actualPrice.orEmpty(),
            unitPrice = input.actualPrice.orEmpty(),
            unitPriceIsNegotiable = input.discussPrice == 1,
            unitPriceIsDisplay = input.showPrice?.let { it == 1 },
            selectedAmount = input.num ?: 0,
            introduce = input.intro.orEmpty(),
            isActualProd = Mapper.toIsActualProd(input.stockType)
        )
    }

}
