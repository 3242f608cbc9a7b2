/*
 * Bundles userId, resourceId, businessCode and isCancelStatistics, each kept as a non-null
 * read-only string.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaZangRequest(
    val userId: String,
    val resourceId: String,
    val businessCode: String,
    val isCancelStatistics: String
)
