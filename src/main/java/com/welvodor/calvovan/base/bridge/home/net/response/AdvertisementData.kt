package com.welvodor.calvovan.base.bridge.home.net.response

/**
 * 首页弹窗广告：img 为图片，schemaUrl 为点击跳转
 */
data class AdvertisementData(
    val id: String? = null,
    val img: String? = null,
    val schemaUrl: String? = null
)
