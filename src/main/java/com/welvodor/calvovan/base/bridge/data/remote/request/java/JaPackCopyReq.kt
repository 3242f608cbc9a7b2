package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * 复制 购物车 至 另一个空间
 */
data class JaPackCopyReq(
    val from: String,
    val to: String,
    val userId: String,
    val detailIds: List<String>,
)
