/*
 * Pairs an optional list of day entries with an optional default string.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaExpectTimeListRes(
    val days: List<JaDayRes>? = null,
    val defaultStr: String? = null
)
