/*
 * Paged request with userId and classId, overriding IPageReq's pageNum and pageSize.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaMedalListReq(
    val userId: String,
    val classId: String,
    override val pageNum: Int,
    override val pageSize: Int,
) : IPageReq
