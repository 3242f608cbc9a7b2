/*
 * Pairs a threeClassId filter with the page number and page size from IPageReq.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaProductListBySerialReq(
    val threeClassId:String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
