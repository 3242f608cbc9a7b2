/*
 * Pairs a type string with one post's content; either may be null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaPostContentWrapperRes(
    val type: String? = null,
    val data: JaPostContentRes? = null
)
