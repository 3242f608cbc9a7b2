/*
 * Paged request keyed by userId and firstClass; every field must be supplied.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaPkListReq(
    val userId: String,
    val firstClass: String,
    val pageNum: Int,
    val pageSize: Int
)
