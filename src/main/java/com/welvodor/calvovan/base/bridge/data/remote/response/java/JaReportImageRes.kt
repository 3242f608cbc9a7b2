/*
 * Holds an image URL with its size; width and height default to zero.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaReportImageRes(
    val width: Int = 0,
    val height: Int = 0,
    val url: String? = null
)
