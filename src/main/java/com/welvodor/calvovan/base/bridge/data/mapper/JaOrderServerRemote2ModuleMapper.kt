/*
 * Converts a nullable order service item response into an OrderServer; a null input or a null
 * string field becomes "", and a missing num becomes 0.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderServerRes
import com.welvodor.calvovan.base.bridge.module.service.order.OrderServer

class JaOrderServerRemote2ModuleMapper : Mapper<JaOrderServerRes?, OrderServer> {
    override fun map(input: JaOrderServerRes?): OrderServer {
        return OrderServer(
            input?.id ?: "",
            input?.image ?: "",
            input?.name ?: "",
            input?.actualPrice ?: "",
            input?.num ?: 0
        )
    }
}
