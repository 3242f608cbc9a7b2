package com.welvodor.calvovan.base.bridge.module.service.notice

/**
 * 公告视频
 */
data class ServerNoticeVideo(
    val url: String
)
