package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderStatusInfoRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo

/**
 * 服务工单状态 Remote -> Module
 */
class JaEngineerOrderStatusRemote2ModuleMapper :
    Mapper<JaEngineerOrderStatusInfoRes?, EngineerOrderStatusInfo> {

    override fun map(input: JaEngineerOrderStatusInfoRes?): EngineerOrderStatusInfo {
        // needShowNotPass is true only when checkStatusMessage is exactly "1", so a null input
        // gives false. restServiceDay keeps null.
        return EngineerOrderStatusInfo(
            Mapper.toEngineerOrderStatus(input?.engineerStatus, input?.isReachScene),
            statusName = input?.statusName.orEmpty(),
            statusDesc = input?.message.orEmpty(),
            needShowNotPass = input?.checkStatusMessage == "1",
            restServiceDay = input?.remainingTimeStr
        )
    }
}
