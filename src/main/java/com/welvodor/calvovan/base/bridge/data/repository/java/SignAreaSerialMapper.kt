/*
 * Maps one sign-area product to ServerSerial in two steps: it builds the base fields from the
 * product, then overlays quantity and totals from optional extension data that one mapper instance
 * shares across every product it maps.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerSerialExtRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSignAreaProdRes
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial

internal class SignAreaSerialMapper(
    private val serialExtRes: JaServerSerialExtRes?,
) : (JaSignAreaProdRes) -> ServerSerial {
    override fun invoke(it: JaSignAreaProdRes): ServerSerial {
        // Null product fields become empty strings. unitPriceIsDisplay has three states: showPrice
        // null gives null, 1 gives true, and 0 gives false.
        val serial =
            ServerSerial(
                id = it.id.orEmpty(),
                iconUrl = it.imageUrl.orEmpty(),
                name = it.showName.orEmpty(),
                productName = it.showName.orEmpty(),
                unitPrice = it.actualPrice.orEmpty(),
                selectedAmount = 0,
                unitPriceIsDisplay = if (it.showPrice == null) null else it.showPrice == 1,
                introduce = if (it.code.isNullOrEmpty()) "" else "物料编码：${it.code}",
            )

        // Quantity of this serial taken from the extension data, keyed by serial id
        val addPlatform = serialExtRes?.serialMap?.get(serial.id) ?: 0
        val goodsTotal = serialExtRes?.totalActualPrice.orEmpty()
        // True only when the extension value is exactly 1; a value of 2 or a null extension gives
        // false.
        val discussPrice = serialExtRes?.run { 1 == this.discussPrice } ?: false
        // With no extension data the serial ends with amount 0, an empty total price, a
        // non-negotiable total and totalAmount 0.
        return serial.copy(
            selectedAmount = addPlatform,
            totalPrice = goodsTotal,
            totalPriceIsNegotiable = discussPrice,
            totalAmount = serialExtRes?.goodsTotal ?: 0,
        )
    }
}
