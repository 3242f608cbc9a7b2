/*
 * Paged request holding a required tag id and goods type id, with paging fields overriding
 * IPageReq.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaReviewServerListReq(
    val tagId: String,
    val goodTypeId: String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
