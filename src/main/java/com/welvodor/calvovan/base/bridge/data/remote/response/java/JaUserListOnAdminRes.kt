/*
 * Holds one user record from a remote response, with profile, contact and last-login details;
 * every field is a nullable string defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaUserListOnAdminRes(
    val account: String? = null,
    val avatar: String? = null,
    val company: String? = null,
    val createTime: String? = null,
    val email: String? = null,
    val industry: String? = null,
    val loginArea: String? = null,
    val loginDate: String? = null,
    val loginIp: String? = null,
    val nickName: String? = null,
    val position: String? = null,
    val sex: String? = null,
    val updateTime: String? = null,
    val userId: String? = null,
    val userName: String? = null,
    val wechat: String? = null,
)
