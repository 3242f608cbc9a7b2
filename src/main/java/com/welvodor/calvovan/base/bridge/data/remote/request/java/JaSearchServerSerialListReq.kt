/*
 * Paged search request whose Gson names differ from the property names: secClassifyId is
 * serialized as catId and keyword as goodName, and both may be left null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

data class JaSearchServerSerialListReq(
    @SerializedName("catId") val secClassifyId: String? = null,  // 二级类目ID
    @SerializedName("goodName") val keyword: String? = null,  // 搜索关键字(可选)
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
