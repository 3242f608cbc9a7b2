/*
 * One tag's id, name and count, each nullable and defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaTagStatisticRes(
    val tagId: String? = null,
    val tagName: String? = null,
    val tagNum: Int? = null,
)
