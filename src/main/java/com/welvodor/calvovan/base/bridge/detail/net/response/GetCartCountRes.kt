/*
 * Carries skuNum as a nullable string rather than a number.
 */
package com.welvodor.calvovan.base.bridge.detail.net.response

data class GetCartCountRes(
    var skuNum: String? = null
)
