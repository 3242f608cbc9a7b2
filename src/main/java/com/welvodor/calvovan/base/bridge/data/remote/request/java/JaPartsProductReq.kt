/*
 * Request body for a paged parts-product query, usable wherever IPageReq or IServerTypeReq is
 * expected; type falls back to "13" when not given.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

data class JaPartsProductReq(
    @SerializedName("catId")
    val serialId: String? = null,
    val searchType: String? = null,
    override val type: String = "13",
    override val pageNum: Int,
    override val pageSize : Int
) : IPageReq, IServerTypeReq
