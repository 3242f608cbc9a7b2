package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartSeriesRes
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial

class JaServerCartSerialRemote2ModuleMap : Mapper<JaServerCartSeriesRes, ServerSerial> {
    /**
     * discountPrice and totalPrice both come from actualPrice. classId is always empty. A null
     * showPrice stays null.
     */
    override fun map(input: JaServerCartSeriesRes): ServerSerial {
        return ServerSerial(
            id = input.resourceId ?: "",
            name = input.resourceName ?: "",
            discountPrice = input.actualPrice ?: "",
            totalPrice = input.actualPrice ?: "",
            discussPrice = input.discussPrice == 1,
            showPrice = input.showPrice?.let { it == 1 },
            amount = input.num ?: 0,
            serialImage = input.image ?: "",
            introduce = input.intro ?: "",
            classId = ""
        )
    }
}
