/*
 * Groups JaQuickProductReq items in an optional list; cover and submit default to 1.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaQuickSubmitProductFormReq(
    val cover: Int = 1,
    val submit: Int = 1,
    val list: List<JaQuickProductReq>? = null
)
