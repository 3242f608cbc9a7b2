package com.welvodor.calvovan.base.bridge.data.remote.response.java

/*
 * Description: 等级页面详情返回
 */
data class JaUserLevelHomeRes(
    val rightVOList: List<JaUserLevelRightsRes>? = null,
    val growthValue: Int? = null,
    val levelVOList: List<JaUserLevelRes>? = null,
)
