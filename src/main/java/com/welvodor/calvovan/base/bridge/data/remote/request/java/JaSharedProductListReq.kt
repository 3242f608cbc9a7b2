/*
 * Paged request holding a warehouse id and first id, implementing IPageReq.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaSharedProductListReq(
    private val warehouseId: String,
    private val firstId: String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
