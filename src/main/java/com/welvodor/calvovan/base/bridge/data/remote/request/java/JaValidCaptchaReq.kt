package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * 图片验证码入参
 */

data class JaValidCaptchaReq(
    val id: String, //验证码id
    val code: String, // 用户输入验证数字
)
