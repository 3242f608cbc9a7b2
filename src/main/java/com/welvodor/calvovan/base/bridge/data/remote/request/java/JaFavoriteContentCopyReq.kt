/*
 * Holds source and target IDs, a user ID and the detail IDs to copy.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaFavoriteContentCopyReq(
    val from: String,
    val to: String,
    val userId: String,
    val detailIds: List<String>
)
