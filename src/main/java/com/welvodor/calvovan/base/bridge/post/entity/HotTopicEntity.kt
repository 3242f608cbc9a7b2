package com.welvodor.calvovan.base.bridge.post.entity

/**
 * 热门话题/热帖条目：num 为阅读量或热度；id 为空的条目是占位行
 */
data class HotTopicEntity(
    var id: String? = null,
    var title: String? = null,
    var num: String? = null
)
