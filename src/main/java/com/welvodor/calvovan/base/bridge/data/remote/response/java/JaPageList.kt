package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 分页列表（搜索结果的子列表）：当前页的数据、总页数与每页条数。
 */
data class JaPageList<T>(
    val list: List<T>? = null,
    val totalPage: Int = 0,
    val pageSize: Int? = null
)
