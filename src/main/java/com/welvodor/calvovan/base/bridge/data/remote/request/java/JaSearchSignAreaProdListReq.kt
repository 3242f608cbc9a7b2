/*
 * Paged search request whose only filter, searchName, is optional and defaults to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaSearchSignAreaProdListReq(
    val searchName: String? = null,

    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
