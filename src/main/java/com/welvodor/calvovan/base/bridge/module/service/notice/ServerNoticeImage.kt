package com.welvodor.calvovan.base.bridge.module.service.notice

/**
 * 公告图片
 */
data class ServerNoticeImage(
    val name: String, val url: String
)
