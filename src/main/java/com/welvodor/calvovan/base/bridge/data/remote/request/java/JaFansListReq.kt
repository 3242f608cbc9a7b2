/*
 * Pairs a user ID with the pageNum and pageSize that IPageReq declares.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaFansListReq(
    val userId: String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
