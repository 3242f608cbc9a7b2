/*
 * Pairs one resource ID with a num value, and both are required.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaServerCartUpdateItemReq(
    val resourceId: String,
    val num: Int,
)
