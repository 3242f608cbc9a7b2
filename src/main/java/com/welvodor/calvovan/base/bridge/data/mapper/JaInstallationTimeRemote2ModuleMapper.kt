package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaInstallationTimeRes
import com.welvodor.calvovan.base.bridge.module.service.order.InstallationTime

class JaInstallationTimeRemote2ModuleMapper :
    Mapper<JaInstallationTimeRes?, InstallationTime> {
    /**
     * A null response still yields an InstallationTime. Text fields fall back to "" and selectedAmount falls
     * back to 0, so callers never see null.
     */
    override fun map(input: JaInstallationTimeRes?): InstallationTime {
        return InstallationTime(
            id = input?.id ?: "",
            iconUrl = input?.image ?: "",
            name = input?.content ?: "",
            unitPrice = input?.actualPrice ?: "",
            totalPrice = input?.actualTotalPrice ?: "",
            selectedAmount = input?.num ?: 0
        )
    }
}
