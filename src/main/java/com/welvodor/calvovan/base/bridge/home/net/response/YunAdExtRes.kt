/*
 * Carries one nullable needLogin flag, so null stays distinct from false.
 */
package com.welvodor.calvovan.base.bridge.home.net.response

data class YunAdExtRes(
    val needLogin: Boolean? = null,
)
