/*
 * Holds one page of statement details plus shared info, fulfilling the IPageRes paging contract.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * Gson fills totalPageNum from the JSON key totalPage; paging counts default to 0, and info to a
 * freshly constructed JaStatementDetailInfoRes.
 */
data class JaStatementPageRes(
    override val pageNum: Int = 0,
    override val pageSize: Int = 0,
    @SerializedName("totalPage") override val totalPageNum: Int = 0,
    override val isFirstPage: Boolean? = null,
    override val hasNextPage: Boolean? = null,
    override val list: List<JaStatementDetailRes>? = null,
    val info: JaStatementDetailInfoRes = JaStatementDetailInfoRes()
) : IPageRes<JaStatementDetailRes>
