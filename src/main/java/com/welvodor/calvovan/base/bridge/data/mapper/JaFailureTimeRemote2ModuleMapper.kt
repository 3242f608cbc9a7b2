package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFailureTimeRes
import com.welvodor.calvovan.base.bridge.module.service.order.FailureTime

class JaFailureTimeRemote2ModuleMapper : Mapper<JaFailureTimeRes?, FailureTime> {

    /**
     * A null input still yields a FailureTime: every text field becomes an empty string and
     * selectedAmount becomes 0.
     */
    override fun map(input: JaFailureTimeRes?): FailureTime {
        return FailureTime(
            id = input?.id.orEmpty(),
            name = input?.content.orEmpty(),
            unitPrice = input?.actualPrice.orEmpty(),
            iconUrl = input?.image.orEmpty(),
            selectedAmount = input?.num ?: 0
        )
    }
}
