package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 角色信息
 */
data class JaServerRoleInfoRes(
    val account: String? = null,
    val avatar: String? = null,
    val description: String? = null,
    val nickName: String? = null,
    val tags: Any? = null,
    val userId: String? = null,
    val userName: String? = null
)
