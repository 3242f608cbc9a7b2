/*
 * Converts a possibly null remote engineer response into EngineerInfo, with userName feeding
 * nickName. A null input or null text field gives an empty string, and a null label list gives an
 * empty list.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerInfoRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerInfo

class JaCustomerEngineerInfoRemote2ModuleMapper : Mapper<JaEngineerInfoRes?, EngineerInfo> {
    override fun map(input: JaEngineerInfoRes?): EngineerInfo {
        return EngineerInfo(
            userId = input?.userId ?: "",
            avatar = input?.avatar ?: "",
            nickName = input?.userName ?: "",
            jobNumber = input?.jobNumber ?: "",
            mobile = input?.mobile ?: "",
            intro = input?.intro ?: "",
            labelList = input?.labelList ?: emptyList()
        )
    }
}
