package com.welvodor.calvovan.base.bridge.module.oss

/**
 * fileSize is a Long, so files beyond Int range still fit.
 */
data class OssImageResult(
    val id: String,//oss id
    val url: String,//oss 图片地址
    val fileSize: Long,//oss 图片大小
    val width: Int,
    val height: Int,
    val name: String//oss 图片文件名
)
