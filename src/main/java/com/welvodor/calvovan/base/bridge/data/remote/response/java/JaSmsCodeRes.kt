package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 获取手机验证码后的响应
 *
 * @param code 验证码
 */
data class JaSmsCodeRes(
    val code: String = ""
)
