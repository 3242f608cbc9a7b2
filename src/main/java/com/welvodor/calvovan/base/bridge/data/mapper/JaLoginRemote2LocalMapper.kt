/*
 * Turns a non-null login response into the UserEntity kept locally, replacing missing text with ""
 * and missing counts with 0.
 */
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
        // Flags come from string codes. isV and isSign are true only for "1", while canChangeRole and
        // isSignCustomer are true only for "0". Any other value, or null, gives false.
        return input.run {
            // Several names differ from the response. email is read from account and job from
            // position. token takes ptToken while jaToken takes the response's own token, and umId
            // is always empty. itrEnabled is true only when itrStatus is 1 or 2, so a null
            // itrInfoVO gives false.
            UserEntity(
                accountName = userName ?: "",
                nickName = nickName ?: "",
                company = company ?: "",
                industry = industry ?: "",
                job = position ?: "",
                mobile = mobile ?: "",
                email = account ?: "",
                umId = "",
                avatarUrl = avatar ?: "",
                userId = userId ?: "",
                token = ptToken ?: "",
                jaToken = token ?: "",
                isNewUser = new,
                isV = isV == "1",
                coinLevel = level ?: 0,
                medalCount = medalNum ?: 0,
                isSign = signLogVO?.isSign == "1",
                continualSignTips = signLogVO?.showText ?: "",
                roleType = Role.formatRoleType(userType),
                canChangeRole = isMutRole == "0",
                isSignCustomer = isContract == "0",
                serviceRoleType = ServiceRole.formatRoleType(currentUsageType),
                itrEnabled = itrInfoVO?.itrStatus == 1 || itrInfoVO?.itrStatus == 2,
                itrUrl = itrInfoVO?.linkUrl ?: "",
                itrDesc = itrInfoVO?.text ?: "",
                usageRole = usageRole ?: ""
            )
        }
    }
}
