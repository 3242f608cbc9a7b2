/*
 * Same fields as the copy request: source, target, user and detail IDs.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaFavoriteContentMoveReq(
    val from: String,
    val to: String,
    val userId: String,
    val detailIds: List<String>
)
