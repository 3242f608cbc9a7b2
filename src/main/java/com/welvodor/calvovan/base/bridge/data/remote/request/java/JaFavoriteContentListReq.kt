/*
 * Paged query of a favorite's contents, filtered by type and search text.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaFavoriteContentListReq(
    val favId: String,
    val shareId: String? = null,
    val type: Int?,
    val userId: String,
    val searchValue: String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
