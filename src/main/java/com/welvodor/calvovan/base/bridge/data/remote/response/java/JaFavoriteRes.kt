package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Desc : 收藏架
 */
data class JaFavoriteRes(
    val createTime: String? = null,
    val createUser: String? = null,
    val updateTime: String? = null,
    val updateUser: String? = null,
    val default: Boolean? = null, // 是否为默认的true，false
    val id: String? = null,
    val name: String? = null,
    val postCount: Int? = null, // 贴子数量
    val caseCount: Int? = null, // 案例数量


    val solutionCount: Int? = null, // 解决方案数量
)
