/*
 * Request pairing an objCode with an Int isLike; values go unchecked.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaSolutionLikeReq(
    val objCode: String,
    val isLike: Int,
)
