/*
 * Plain data holder, not Parcelable, for a user's role type, identity, names, avatar and
 * introduction.
 */
package com.welvodor.calvovan.base.bridge.module.service

data class ServerRoleInfo(
    val roleType: Int,
    val userId: String,
    val userName: String,
    val nickName: String,
    val avatar: String,
    val introduce: String
)
