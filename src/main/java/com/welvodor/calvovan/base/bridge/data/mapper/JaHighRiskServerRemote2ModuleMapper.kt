package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHighRiskRes
import com.welvodor.calvovan.base.bridge.module.service.order.HighRiskServer

class JaHighRiskServerRemote2ModuleMapper : Mapper<JaHighRiskRes, HighRiskServer> {
    /**
     * Each nullable text field maps to an empty string. desc stays desc and actualPrice
     * becomes price.
     */
    override fun map(input: JaHighRiskRes): HighRiskServer {
        return HighRiskServer(
            id = input.id.orEmpty(),
            name = input.name.orEmpty(),
            desc = input.desc.orEmpty(),
            price = input.actualPrice.orEmpty()
        )
    }
}
