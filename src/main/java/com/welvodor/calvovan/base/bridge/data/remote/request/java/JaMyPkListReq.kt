/*
 * Carries userId, pkClassId and the page number and size for one list request.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaMyPkListReq(
    val userId: String,
    val pkClassId: String,
    val pageNum: Int,
    val pageSize: Int
)
