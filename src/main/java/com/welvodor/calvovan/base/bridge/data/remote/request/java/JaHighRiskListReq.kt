/*
 * Paged request whose page fields implement the pageNum and pageSize properties of IPageReq.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * Because type has a default and comes first, callers must pass pageNum and pageSize by name to
 * leave type as "3".
 */
data class JaHighRiskListReq(
    val type: String = "3",
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
