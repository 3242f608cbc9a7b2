/*
 * Holds a username and password; both captcha fields default to null when omitted.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request

data class UmLoginReq(
    val userName: String,
    //用户密码
    val password: String,
    //为key值。
    val captchaId: String? = null,
    //文本值，即为输入的验证码文本值。
    val captchaCode: String? = null,
)
