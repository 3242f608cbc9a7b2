package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * 移动 购物车 至 另一个空间
 */
data class JaPackMoveReq(
    val from: String,
    val to: String,
    val userId: String,
    val detailIds: List<String>,
)
