package com.welvodor.calvovan.base.bridge.post.net.response

/**
 * 圈子列表一页
 */
data class QueryCircleByTypeDataRes(
    val list: List<QueryCircleByTypeRes> = emptyList()
)
