package com.welvodor.calvovan.base.bridge.module

/**
 * 分页数据
 */
data class PageInfo<T>(
    val pageNum: Int,
    val pageSize: Int,
    val isFirstPage: Boolean,
    val hasNextPage: Boolean,
    val list: List<T> = emptyList(),
    val info: Any? = null
)
