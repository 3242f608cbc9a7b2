/*
 * Phone number and its verification code, sent together in one request.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaValidatePhoneReq(
    val mobile: String, // 手机号
    val code: String, // 验证码
)
