package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * 分享赚收藏参数
 */
data class JaShareAddToFavoriteReq(
    val from: String,
    val to: String,
    val userId: String,
    val shareId: String,
)
