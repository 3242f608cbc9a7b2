package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @description: 根据第三层分类和筛选条件获取产品列表
 */
data class JaMoreProductReq(
    val secondClass: String,
    val threeClass: String,
    @SerializedName("selectConds")
    val selectionFilters: List<JaSerialFilterReq>,
    override val pageNum: Int,
    override val pageSize: Int
): IPageReq, Serializable
