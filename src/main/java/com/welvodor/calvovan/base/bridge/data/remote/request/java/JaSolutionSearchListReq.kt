/*
 * Paged request carrying typeId and keyWord strings alongside IPageReq page fields.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaSolutionSearchListReq(
    val typeId: String,
    val keyWord: String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
