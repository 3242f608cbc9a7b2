/*
 * Carries two nullable name lists; circleNames elements stay untyped as parsed.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaUserTagRes(
    val circleNames: List<Any>? = null,
    val productNames: List<String>? = null
)
