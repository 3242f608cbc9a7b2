package com.welvodor.calvovan.base.bridge.module.service.notice

/**
 * 公告内容
 */
data class ServerNoticeInfo(
    val id: String,//公告id
    val nickName: String,//发布人
    val avatar: String,//头像地址
    val publishDate: String,
    val isTop: Boolean,//是否置顶
    val tag: String,//标签
    val title: String, //标题
    val content: String, //内容
    val video: ServerNoticeVideo? = null,//视频
    val images: List<ServerNoticeImage>//图片
)
