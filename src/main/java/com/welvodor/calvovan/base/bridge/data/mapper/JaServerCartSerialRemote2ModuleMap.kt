/*
 * Maps one remote cart item to a ServerSerial, using resourceId and resourceName as the id and
 * name and turning nulls into "" or 0.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartSeriesRes
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial

class JaServerCartSerialRemote2ModuleMap : Mapper<JaServerCartSeriesRes, ServerSerial> {
    /**
     * unitPrice and totalPrice both come from actualPrice. headerId is always empty. A null
     * unitPriceIsDisplay stays null.
     */
    override fun map(input: JaServerCartSeriesRes): ServerSerial {
        // discussPrice counts as negotiable only when it equals 1, and a missing num gives a
        // selected amount of 0.
        return ServerSerial(
            id = input.resourceId ?: "",
            name = input.resourceName ?: "",
            unitPrice = input.actualPrice ?: "",
            totalPrice = input.actualPrice ?: "",
            unitPriceIsNegotiable = input.discussPrice == 1,
            unitPriceIsDisplay = input.showPrice?.let { it == 1 },
            selectedAmount = input.num ?: 0,
            iconUrl = input.image ?: "",
            introduce = input.intro ?: "",
            headerId = ""
        )
    }
}
