/*
 * Holds one item's resourceId and num, plus an optional imageList that defaults to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaQuickProductReq(
    val imageList: List<String>? = null,
    val num: Int,
    val resourceId: String
)
