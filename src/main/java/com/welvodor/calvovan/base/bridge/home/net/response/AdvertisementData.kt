package com.welvodor.calvovan.base.bridge.home.net.response

/**
 * 弹窗广告：图片与点击后跳转的 schema 链接
 */
data class AdvertisementData(
    val id: String? = null,
    val img: String? = null,
    val schemaUrl: String? = null
)
