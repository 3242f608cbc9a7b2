/*
 * Paged customer order list request filtered by customStatus, with the paging fields required by
 * IPageReq.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaCustomerOrderListReq(
    val customStatus: String,
    override val pageNum: Int,
    override val pageSize: Int,
) : IPageReq
