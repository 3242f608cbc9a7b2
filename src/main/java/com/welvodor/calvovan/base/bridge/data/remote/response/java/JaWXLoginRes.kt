/*
 * Holds two user identifiers, a nullable status and an optional nested JaLoginRes.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaWXLoginRes(
    val openid: String? = null,
    val unionid: String? = null,
    val status: Int? = null,
    val user: JaLoginRes? = null
)
