package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartSeriesRes
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial

/**
 * 备件购物车的产品转换器
 */
class JaPartsCartProductRemote2ModuleMap :
    Mapper<JaServerCartSeriesRes, ServerSerial> {

    /**
     * Missing strings become empty and a missing num becomes 0. discussPrice is true only when the
     * server sends exactly 1, while showPrice stays null when absent.
     */
    override fun map(input: JaServerCartSeriesRes): ServerSerial {
        return ServerSerial(
            productId = input.resourceId.orEmpty(),
            image = input.image.orEmpty(),
            productName = input.catName.orEmpty(),
            seriesTitle = input.resourceName.orEmpty(),
            price = input.actualPrice.orEmpty(),
            originalPrice = input.actualPrice.orEmpty(),
            discussPrice = input.discussPrice == 1,
            showPrice = input.showPrice?.let { it == 1 },
            num = input.num ?: 0,
            intro = input.intro.orEmpty(),
            isActualProd = toIsActualProd(input.stockType)
        )
    }

}
