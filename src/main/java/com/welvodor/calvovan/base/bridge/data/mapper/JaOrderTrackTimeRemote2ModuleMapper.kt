/*
 * Maps one tracking step response to an OrderTrackTime of name and time, with nulls set to ""; the
 * input itself must be non-null.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderTimeRes
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime

class JaOrderTrackTimeRemote2ModuleMapper : Mapper<JaOrderTimeRes, OrderTrackTime> {
    override fun map(input: JaOrderTimeRes): OrderTrackTime {
        return OrderTrackTime(input.name ?: "", input.time ?: "")
    }

}
