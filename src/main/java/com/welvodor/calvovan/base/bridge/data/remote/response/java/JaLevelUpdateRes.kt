/*
 * Holds a level and an isShow flag, both nullable and null by default.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaLevelUpdateRes(
    val level: Int? = null,
    val isShow: Boolean? = null
)
