/*
 * Turns a stored user entity into the app's user model. The six profile text fields from userId to
 * job become empty strings when null. The other values pass through unchanged, apart from three
 * derived ones: medalCount is copied into medalAmount, role is built from roleType, and
 * serviceRole is built from serviceRoleType together with isSignCustomer.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity
import com.welvodor.calvovan.base.bridge.module.user.Role
import com.welvodor.calvovan.base.bridge.module.user.ServiceRole
import com.welvodor.calvovan.base.bridge.module.user.UserInfo

class UserLocal2ModuleMap : Mapper<UserEntity, UserInfo> {
    override fun map(input: UserEntity): UserInfo {
        // Each call creates a new UserInfo, so both role objects are rebuilt from the stored type
        // values every time.
        return UserInfo(
            userId = input.userId.orEmpty(),
            accountName = input.accountName.orEmpty(),
            nickName = input.nickName.orEmpty(),
            company = input.company.orEmpty(),
            industry = input.industry.orEmpty(),
            job = input.job.orEmpty(),
            mobile = input.mobile,
            umId = input.umId,
            avatarUrl = input.avatarUrl,
            token = input.token,
            jaToken = input.jaToken,
            isNewUser = input.isNewUser,
            isV = input.isV,
            coinLevel = input.coinLevel,
            medalAmount = input.medalCount,
            isSign = input.isSign,
            continualSignTips = input.continualSignTips,
            role = Role.createRole(input.roleType),
            canChangeRole = input.canChangeRole,
            serviceRole = ServiceRole.createRole(input.serviceRoleType, input.isSignCustomer),
            itrEnabled = input.itrEnabled,
            itrUrl = input.itrUrl,
            itrDesc = input.itrDesc,
            usageRole = input.usageRole
        )
    }
}
