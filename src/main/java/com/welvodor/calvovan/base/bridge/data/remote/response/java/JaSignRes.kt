package com.welvodor.calvovan.base.bridge.data.remote.response.java

/** 签到信息 */
data class JaSignRes(
    /** 展示文本 */
    val showText: String? = null,
    /** 签到天数 */
    val signDay: Int,
    /** 是否已签到 */
    val isSign: String? = null,
)
