/*
 * Immutable data class pairing an Int type with a classIds string.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaInterestedContentReq(
    val type: Int,
    val classIds: String
)
