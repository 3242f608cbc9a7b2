package com.welvodor.calvovan.base.bridge.detail.entity

// 提取出来的 行内容实体类
data class InfoValue(
    val value: String? = null,
)
