/*
 * Paged request keyed by userId; pageNum and pageSize fulfil the IPageReq contract.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaMyPostReq(
    val userId: String,
    override val pageNum: Int,
    override val pageSize: Int,
) : IPageReq
