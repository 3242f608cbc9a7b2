package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.calvovan.base.bridge.module.user.Role
import com.welvodor.calvovan.base.bridge.module.user.ServiceRole

class JaLoginRemote2LocalMapper : Mapper<JaLoginRes, UserEntity> {

    /**
     * 登录信息
     */
    override fun map(input: JaLoginRes): UserEntity {
        // Flags come from string codes. isV and isSign are true only for "1", while useService and
        // isContract are true only for "0". Any other value, or null, gives false.
        return input.run {
            UserEntity(
                userName = userName ?: "",
                nickName = nickName ?: "",
                company = company ?: "",
                industry = industry ?: "",
                position = position ?: "",
                mobile = mobile ?: "",
                account = account ?: "",
                password = "",
                avatar = avatar ?: "",
                userId = userId ?: "",
                ptToken = ptToken ?: "",
                token = token ?: "",
                hasSetNickName = new,
                isV = isV == "1",
                level = level ?: 0,
                medalNum = medalNum ?: 0,
                isSign = signLogVO?.isSign == "1",
                signSubtitle = signLogVO?.showText ?: "",
                userType = Role.formatRoleType(userType),
                useService = isMutRole == "0",
                isContract = isContract == "0",
                currentUsageType = ServiceRole.formatRoleType(currentUsageType),
                itrUse = itrInfoVO?.itrStatus == 1 || itrInfoVO?.itrStatus == 2,
                itrUrl = itrInfoVO?.linkUrl ?: "",
                itrText = itrInfoVO?.text ?: "",
                usageRole = usageRole ?: ""
            )
        }
    }
}
