/*
 * Paged search request: the four filters default to null, while pageNum and pageSize are required
 * and implement IPageReq's members.
 */
package com.welvodor.calvovan.base.bridge.data.remote.dto

import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq

data class DtoSearchServerSerialReq(
    val warehouseId: String? = null,
    val serviceClassifyId: String? = null,
    val keyword: String? = null,
    val searchType: String? = null,
    override val pageNum: Int,
    override val pageSize: Int,
) : IPageReq
