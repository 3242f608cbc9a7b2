/*
 * Holds non-null mobile, openid, unionid and code strings, all read-only after construction.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaWXBindPhoneReq(
    val mobile: String,
    val openid: String,
    val unionid: String,
    val code: String
)
