/*
 * Describes an image by an optional url, with width and height defaulting to zero.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaPostImageRes(
    val width: Int = 0,
    val height: Int = 0,
    val url: String? = null
)
