/*
 * Groups the account, admin-list and tag records of one collected user.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaCollectUserInfoRes(
    val userAccountVO: JaUserAccountRes? = null,
    val userListOnAdminVO: JaUserListOnAdminRes? = null,
    val userTagVO: JaUserTagRes? = null
)
