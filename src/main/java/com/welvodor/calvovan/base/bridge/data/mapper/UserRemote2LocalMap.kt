/*
 * Creates the stored user entity from a user response. Account fields come from the nested account
 * object and fall back to an empty string when either the account or the field is null. Every
 * field the response does not supply gets a fixed default of an empty string, 0 or false.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.UserResponse

class UserRemote2LocalMap : Mapper<UserResponse, UserEntity> {
    override fun map(input: UserResponse): UserEntity {
        // userId and nickName both take the account username, so a new entity's nickName always
        // equals its userId.
        return UserEntity(
            userId = input.account?.username ?: "",
            nickName = input.account?.username ?: "",
            company = "",
            industry = "",
            job = "",
            mobile = input.account?.telephone ?: "",
            accountName = input.account?.account ?: "",
            email = input.account?.email ?: "",
            avatarUrl = input.account?.profilePic ?: "",
            umId = input.account?.id ?: "",
            token = input.token ?: "",
            coinLevel = 0,
            medalCount = 0,
            isSign = false,
            continualSignTips = "",
            roleType = input.role,
            canChangeRole = false,
            isSignCustomer = false,
            serviceRoleType = input.serviceRole,
            itrEnabled = false,
            itrUrl = "",
            itrDesc = "",
            usageRole = ""
        )
    }
}
