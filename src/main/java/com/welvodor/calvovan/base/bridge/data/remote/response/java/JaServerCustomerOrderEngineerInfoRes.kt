/*
 * Holds an engineer's profile as nullable strings plus a label list, each defaulting to null when
 * no value is given.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaServerCustomerOrderEngineerInfoRes(
    // id
    val userId: String? = null,

    // 头像
    val avatar: String? = null,

    // 昵称
    val userName: String? = null,

    // 工号
    val jobNumber: String? = null,

    // 手机号
    val mobile: String? = null,

    // 个人介绍
    val intro: String? = null,

    // 标签
    val labelList: List<String>? = null
)
