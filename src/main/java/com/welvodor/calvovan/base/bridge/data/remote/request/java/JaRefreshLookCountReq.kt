/*
 * Carries userId and postId; businessType defaults to the string "1" when omitted.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaRefreshLookCountReq(
    val userId: String,
    val postId: String,
    val businessType: String = "1"
)
