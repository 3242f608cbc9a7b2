package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCustomerOrderStatusRes
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderStatus

class JaCustomerStatusInfoRemote2ModuleMapper: Mapper<JaCustomerOrderStatusRes?, CustomerOrderStatus?> {

    /**
     * Null input gives status 0 and both flags false. A flag is true only when its raw value is
     * exactly 1. The step's name is its status name; statusDes is always empty.
     */
    override fun map(input: JaCustomerOrderStatusRes?): CustomerOrderStatus {
        return CustomerOrderStatus(
            status = input?.status ?: 0,
            statusName = input?.name.orEmpty(),
            isLight = input?.isLight == 1,
            isCurStatus = input?.curStatus == 1,
            name = input?.name.orEmpty(),
            statusDes = "",
        )
    }

}
