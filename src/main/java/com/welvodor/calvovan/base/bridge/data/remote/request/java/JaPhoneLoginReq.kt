/*
 * Mobile and code are required; both captcha fields may be null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaPhoneLoginReq(
    val mobile: String, val code: String,
    val captchaId:String?,
    val captchaCode:String?
)
