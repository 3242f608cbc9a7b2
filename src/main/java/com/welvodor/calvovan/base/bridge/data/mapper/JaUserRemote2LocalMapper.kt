package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.bridge.module.user.Role
import com.welvodor.calvovan.base.bridge.module.user.ServiceRole

class JaUserRemote2LocalMapper :
    Mapper<JaUserInfoRes, UserEntity> {
    override fun map(input: JaUserInfoRes): UserEntity {
        // accountName takes userName, nickName takes nickName, and email takes account. isV and
        // isSign are true only for "1", while canChangeRole and isSignCustomer are true only for
        // "0". Null gives false. itrEnabled is true only for 1 or 2, and umId is always empty.
        return UserEntity(
            accountName = input.userName ?: "",
            nickName = input.nickName ?: "",
            company = input.company ?: "",
            industry = input.industry ?: "",
            job = input.position ?: "",
            mobile = input.mobile ?: "",
            email = input.account ?: "",
            umId = "",
            avatarUrl = input.avatar ?: "",
            userId = input.userId ?: "",
            token = input.ptToken ?: "",
            jaToken = input.token ?: "",
            isV = input.isV == "1",
            coinLevel = input.level ?: 0,
            medalCount = input.medalNum ?: 0,
            isSign = input.signLogVO?.isSign == "1",
            continualSignTips = input.signLogVO?.showText ?: "",
            roleType = Role.formatRoleType(input.userType),
            canChangeRole = input.isMutRole == "0",
            isSignCustomer = input.isContract == "0",
            serviceRoleType = ServiceRole.formatRoleType(input.currentUsageType),
            itrEnabled = if (input.itrInfoVO?.itrStatus == 1 || input.itrInfoVO?.itrStatus == 2) true else false,
            itrUrl = input.itrInfoVO?.linkUrl ?: "",
            itrDesc = input.itrInfoVO?.text ?: "",
            usageRole = input.usageRole ?: ""
        )
    }
}
