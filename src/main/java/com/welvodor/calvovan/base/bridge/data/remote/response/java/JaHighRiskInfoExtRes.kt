/*
 * Holds an optional price string and count, both null by default.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaHighRiskInfoExtRes(
    val actualPrice: String? = null,
    val num: Int? = null,
)
