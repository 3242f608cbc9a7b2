package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 角色评价信息响应
 */
data class JaReviewRoleInfoRes(
    //ID
    val id: String? = null,

    //用户ID
    val userId: String? = null,

    //用户昵称
    val nickName: String? =  null,

    //用户名
    val userName: String? =  null,

    //用户账号
    val account: String? =  null,

    //公司ID
    val companyId: String? =  null,

    //公司名称
    val companyName: String? =  null,

    //总评分
    val overallAverage: String? =  null,

    //标签统计
    val tagStatistics: MutableList<JaTagStatisticRes>? =  null
)
