package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHighRiskInfoRes
import com.welvodor.calvovan.base.bridge.module.service.order.HighRiskInfo

class JaHighRiskInfoRemote2ModuleMapper(private val jaHighRiskServerRemote2ModuleMapper: JaHighRiskServerRemote2ModuleMapper) :
    Mapper<JaHighRiskInfoRes?, HighRiskInfo> {
    /**
     * A null input or a missing server list gives an empty list. riskTotalPrice comes from the total
     * price (the add-on price when an input, like an order item's, carries none), while the add-on
     * price and count come from highRiskServerExt.
     */
    override fun map(input: JaHighRiskInfoRes?): HighRiskInfo {
        return HighRiskInfo(
            riskList = input?.highRiskServerList?.map {
                jaHighRiskServerRemote2ModuleMapper.map(
                    it
                )
            } ?: emptyList(),
            riskContent = input?.highRiskServerStr.orEmpty(),
            riskUnitPrice = input?.highRiskServerExt?.actualPrice.orEmpty(),
            riskTotalPrice = (input?.totalActualPrice ?: input?.highRiskServerExt?.actualPrice).orEmpty(),
            riskAmount = input?.highRiskServerExt?.num ?: 0
        )
    }
}
