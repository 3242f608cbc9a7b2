/*
 * Paged request for a service serial list, narrowed by an optional warehouse, two classify levels,
 * a keyword and a searchType.
 */
package com.welvodor.calvovan.base.bridge.data.remote.dto

import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq

data class DtoServiceSerialListReq(
    val warehouseId: String? = null,
    val firstClassifyId: String? = null,
    val secClassifyId: String? = null,
    val keyword: String? = null,
    val searchType: String? = null,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq {
}
