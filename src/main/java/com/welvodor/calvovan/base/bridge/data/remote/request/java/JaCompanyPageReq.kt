/*
 * Paged request whose companyName property Gson writes under the JSON key custName, with paging
 * from IPageReq.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

data class JaCompanyPageReq(
    @SerializedName("custName")
    val companyName: String,
    override val pageNum: Int,
    override val pageSize: Int,
) : IPageReq
