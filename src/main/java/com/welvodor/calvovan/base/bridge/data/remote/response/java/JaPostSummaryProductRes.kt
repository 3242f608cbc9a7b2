/*
 * Parses one product entry. Both levels default to null, so a missing data block leaves data null
 * rather than an empty Data.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 帖子摘要中的产品（水质检测）：name 为水质名称，data 为产品标题和图片
 */
data class JaPostSummaryProductRes(
    val name: String? = null,
    val data: Data? = null
) {
    data class Data(
        val title: String? = null,
        val url: String? = null
    )
}
