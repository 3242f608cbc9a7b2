/*
 * Carries an engineer order's status from a remote response, mostly as display strings.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Only engineerStatus defaults to 0 rather than null when the constructor omits it.
 */
data class JaEngineerOrderStatusInfoRes(
    val orderNumber: String? = null,
    val engineerStatus: Int? = 0, //工程师此时状态
    val statusName: String? = null,
    val message: String? = null,
    val isReachScene: String? = null, //是否到达现场
    val checkStatusMessage: String? = null, //补充字段 补充签到状态说明
    val remainingTimeStr: String? = null //剩余时间
)
