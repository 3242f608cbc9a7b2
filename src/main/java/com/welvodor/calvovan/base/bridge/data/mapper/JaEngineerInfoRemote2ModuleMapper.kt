/*
 * Converts engineer info from a customer-order response into EngineerInfo.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCustomerOrderEngineerInfoRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerInfo

class JaEngineerInfoRemote2ModuleMapper : Mapper<JaServerCustomerOrderEngineerInfoRes?, EngineerInfo?> {
    /**
     * Accepts a null input and still returns a non-null EngineerInfo with every text field empty
     * and an empty label list; nickName comes from userName.
     */
    override fun map(input: JaServerCustomerOrderEngineerInfoRes?): EngineerInfo {
        return EngineerInfo(
            userId = input?.userId ?: "",
            avatar = input?.avatar ?: "",
            nickName = input?.userName ?: "",
            jobNumber = input?.jobNumber ?: "",
            mobile = input?.mobile ?: "",
            intro = input?.intro ?: "",
            labelList = input?.labelList ?: emptyList(),
        )
    }
}
