/*
 * Paged request for the notice list, filtered by an isOnline flag.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaServerNoticeListReq(
    val isOnline: Int = 0, //0 默认,1 是在线, 2 点亮
    override val pageNum: Int,
    override val pageSize: Int,
) : IPageReq
