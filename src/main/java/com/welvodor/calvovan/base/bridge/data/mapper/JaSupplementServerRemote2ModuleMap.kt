/*
 * Builds a SupplementServer from a supplement response. Each nested part goes through its own
 * injected mapper, and simple fields are filled directly. Goods rows and the requirement info are
 * both flagged isSupplement. The requirement's devices list comes from the goods' resource names,
 * in the same order. The three high-risk fields are repacked into a JaHighRiskInfoRes for the
 * high-risk mapper, and highRiskServerStr and highRiskServerExt are also copied straight onto the
 * result.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHighRiskInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSupplementServerRes
import com.welvodor.calvovan.base.bridge.module.service.order.SupplementServer

class JaSupplementServerRemote2ModuleMap(
    private val jaFailureTimeRemote2ModuleMapper: JaFailureTimeRemote2ModuleMapper,
    private val jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
    private val jaOrderServerTimeRemote2ModuleMapper: JaOrderServerTimeRemote2ModuleMapper,
    private val jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,
    private val jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper,
    private val jaHighRiskInfoRemote2ModuleMapper: JaHighRiskInfoRemote2ModuleMapper
) : Mapper<JaSupplementServerRes, SupplementServer> {

    /**
     * isConfirm is true only when customConfirm equals "1". A null orderGoodsList gives empty
     * lists for both itemGoodsList and devices, and a null goods entry gives a device name of "".
     * For example, goods named A and B give devices [A, B].
     */
    override fun map(input: JaSupplementServerRes): SupplementServer {
        // itemType is 1 only for type "2", and every other value, null included, gives 0.
        return SupplementServer(
            itemType = if (input.type == "2") 1 else 0,
            id = input.replenishId ?: "",
            isConfirm = input.customConfirm == "1",
            failureTime = jaFailureTimeRemote2ModuleMapper.map(input.faultServer),
            installationTime = jaInstallationTimeRemote2ModuleMapper.map(input.debugServer),
            orderServerTime = jaOrderServerTimeRemote2ModuleMapper.map(input.orderServer),
            itemGoodsList = input.orderGoodsList?.map { res ->
                jaServerOrderGoodsRemote2ModuleMapper.map(res).copy(isSupplement = true)
            } ?: emptyList(),
            requirementInfo = jaRequirementRemote2ModuleMapper.map(input.need).copy(
                devices = input.orderGoodsList?.map { it?.resourceName ?: "" } ?: emptyList(),
                isSupplement = true
            ),
            highRiskInfo = jaHighRiskInfoRemote2ModuleMapper.map(
                JaHighRiskInfoRes(
                    highRiskServerList = input.highRiskServerList,
                    highRiskServerStr = input.highRiskServerStr,
                    highRiskServerExt = input.highRiskServerExt
                )
            ),
            highRiskServerStr = input.highRiskServerStr ?: "",
            highRiskServerExt = if (input.highRiskServerExt != null) {
                // A present ext is rebuilt with only its actualPrice and num, and a null ext stays
                // null.
                SupplementServer.HighRiskServerExt(
                    actualPrice = input.highRiskServerExt.actualPrice,
                    num = input.highRiskServerExt.num
                )
            } else null
        )
    }

}
