/*
 * Converts a nullable timed service item response into an OrderServerTime, with null strings set
 * to "" and a missing num set to 0; both prices stay as strings and are not parsed.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderServerTimeRes
import com.welvodor.calvovan.base.bridge.module.service.order.OrderServerTime

class JaOrderServerTimeRemote2ModuleMapper : Mapper<JaOrderServerTimeRes?, OrderServerTime> {
    override fun map(input: JaOrderServerTimeRes?): OrderServerTime {
        return OrderServerTime(
            input?.id ?: "",
            input?.image ?: "",
            input?.content ?: "",
            input?.actualPrice ?: "",
            input?.actualTotalPrice ?: "",
            input?.num ?: 0
        )
    }
}
