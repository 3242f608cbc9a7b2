/*
 * Pairs openid and unionid identifiers with a registration flag and an optional UserInfo, which is
 * null by default.
 */
package com.welvodor.calvovan.base.bridge.module.user

data class WXLoginInfo(
        val openid: String,
        val unionid: String,
        val isRegister: Boolean,
        val userInfo: UserInfo? = null
)
