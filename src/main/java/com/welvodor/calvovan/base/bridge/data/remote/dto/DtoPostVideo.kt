package com.welvodor.calvovan.base.bridge.data.remote.dto

/**
 * 视频类型
 */
data class DtoPostVideo(
    val id: String? = null,
    val url: String? = null,
    val cover: String? = null,
    val name: String? = null,
    val fileSize : Long? = null,
    /**
     * 视频分辨率宽度，单位像素
     */
    val width : Int? = null,
    /**
     * 视频分辨率高度，单位像素
     */
    val height : Int? = null
)
