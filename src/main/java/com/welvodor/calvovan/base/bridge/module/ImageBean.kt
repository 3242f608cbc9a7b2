/*
 * Media item with a required url; video fields default to empty and false.
 */
package com.welvodor.calvovan.base.bridge.module

data class ImageBean(
    val url: String,
    val videoUrl: String? = "", // 视频路径
    val isVideo: Boolean? = false, // 是否是视频
)
