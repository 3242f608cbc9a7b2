/*
 * Paged search request with a required keyword, plus page number and size from IPageReq.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaSearchProductListReq(
    val keyword: String,  // 搜索关键字
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
