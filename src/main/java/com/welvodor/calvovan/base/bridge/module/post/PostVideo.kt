/*
 * Holds one video attached to a post, with its file, thumbnail and pixel size.
 */
package com.welvodor.calvovan.base.bridge.module.post

data class PostVideo(
    val id: String = "",
    val url: String,
    val thumbnailUrl: String,
    val fileSize: Long,
    val width: Int,
    val height: Int,
    val name: String
)
