package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.bridge.module.user.Role
import com.welvodor.calvovan.base.bridge.module.user.ServiceRole

class JaUserRemote2LocalMapper :
    Mapper<JaUserInfoRes, UserEntity> {
    override fun map(input: JaUserInfoRes): UserEntity {
        // nickname takes userName, name takes nickName, and email takes account. isAuth and
        // isSigned are true only for "1", while isMutRole and isContract are true only for "0".
        // Null gives false. itrStatus is true only for 1 or 2, and eCode is always empty.
        return UserEntity(
            nickname = input.userName ?: "",
            name = input.nickName ?: "",
            unitName = input.company ?: "",
            unitJob = input.industry ?: "",
            unitDuty = input.position ?: "",
            phone = input.mobile ?: "",
            email = input.account ?: "",
            eCode = "",
            avatarUrl = input.avatar ?: "",
            userId = input.userId ?: "",
            eToken = input.ptToken ?: "",
            smcToken = input.token ?: "",
            isAuth = input.isV == "1",
            levelId = input.level ?: 0,
            medalCount = input.medalNum ?: 0,
            isSigned = input.signLogVO?.isSign == "1",
            signTime = input.signLogVO?.showText ?: "",
            roleType = Role.formatRoleType(input.userType),
            isMutRole = input.isMutRole == "0",
            isContract = input.isContract == "0",
            currentRole = ServiceRole.formatRoleType(input.currentUsageType),
            itrStatus = if (input.itrInfoVO?.itrStatus == 1 || input.itrInfoVO?.itrStatus == 2) true else false,
            itrStatusUrl = input.itrInfoVO?.linkUrl ?: "",
            itrStatusText = input.itrInfoVO?.text ?: "",
            currentUseRoleId = input.usageRole ?: ""
        )
    }
}
