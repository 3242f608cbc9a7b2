/*
 * Paged request for a service product list, filtered by an optional serialId and searchType.
 * Paging falls back to JaPageReq.noPage when omitted.
 */
package com.welvodor.calvovan.base.bridge.data.remote.dto

import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq

data class DtoServiceProductListReq(
    val serialId: String? = null,
    val searchType: String? = null,
    override val pageNum: Int = JaPageReq.noPage.pageNum,
    override val pageSize: Int = JaPageReq.noPage.pageSize
) : IPageReq
