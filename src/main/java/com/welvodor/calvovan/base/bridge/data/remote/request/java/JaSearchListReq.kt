/*
 * Paged keyword search request; keyWords is required and the page fields override IPageReq.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaSearchListReq(
    val keyWords: String,  // 关键字搜索
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
