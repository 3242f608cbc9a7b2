/*
 * Describes an image file by its path, size, width, height and file name.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request

data class OssImageRequest(
    val path: String,
    val fileSize: Long,
    val width: Int,
    val height: Int,
    val fileName: String
)
