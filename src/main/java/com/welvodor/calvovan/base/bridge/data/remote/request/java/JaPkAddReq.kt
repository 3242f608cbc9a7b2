/*
 * Pairs a required user id with a required resource id.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaPkAddReq(
    val userId: String,
    val resourceId: String
)
