package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 图片URL
 */
data class JaNoticeImageRes(
    val name: String? = null,
    val url: String? = null,
)
