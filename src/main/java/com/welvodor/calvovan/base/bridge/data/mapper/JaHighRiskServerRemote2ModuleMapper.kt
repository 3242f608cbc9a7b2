package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHighRiskRes
import com.welvodor.calvovan.base.bridge.module.service.order.HighRiskServer

class JaHighRiskServerRemote2ModuleMapper : Mapper<JaHighRiskRes, HighRiskServer> {
    /**
     * Each nullable text field maps to an empty string. desc becomes serverContent and actualPrice
     * becomes servicePrice.
     */
    override fun map(input: JaHighRiskRes): HighRiskServer {
        return HighRiskServer(
            serverId = input.id.orEmpty(),
            serverName = input.name.orEmpty(),
            serverContent = input.desc.orEmpty(),
            servicePrice = input.actualPrice.orEmpty()
        )
    }
}
