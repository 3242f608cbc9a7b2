/*
 * Paged request with a warehouse id; page fields override IPageReq members.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaSharedUpdateApplyListReq(
    private val warehouseId: String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
