/*
 * Immutable holder for one required, non-null order number string.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaQuickOrderAgainReq(
    val orderNumber: String
)
