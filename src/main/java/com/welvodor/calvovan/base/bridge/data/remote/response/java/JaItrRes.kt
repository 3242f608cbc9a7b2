/*
 * Holds a nullable Int status with an optional link URL and text.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaItrRes (
    val itrStatus:Int? = null,
    val linkUrl:String? = null,
    val text:String? = null
)
