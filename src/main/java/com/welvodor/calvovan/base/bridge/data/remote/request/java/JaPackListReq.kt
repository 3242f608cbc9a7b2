package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * @param shareId 分享的空间 id
 */
data class JaPackListReq(
    val favId: String,
    val shareId: String? = null,
    val type: Int?,
    val userId: String,
    val searchValue: String,
    override val pageNum: Int,
    override val pageSize: Int,
) :
    IPageReq
