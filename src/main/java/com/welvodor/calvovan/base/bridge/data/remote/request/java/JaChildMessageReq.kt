/*
 * Paged request filtered by a type string, with page number and size overriding IPageReq.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaChildMessageReq(
    val type: String,
    override val pageNum: Int,
    override val pageSize: Int,
) : IPageReq
