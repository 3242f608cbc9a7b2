/*
 * Holds one video's display fields, all nullable with null defaults, so an instance can be built
 * from partial data; statistics and author reuse the remote response types.
 */
package com.welvodor.calvovan.base.bridge.module.video

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaAuthorRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostStatisticsRes

data class TikTokVideo(
    val id: String? = null,
    val url: String? = null,
    val frontCover: String? = null,
    val title: String? = null,
    val content: String? = null,
    val postStatistics: JaPostStatisticsRes? = null,
    val author: JaAuthorRes? = null,
    val hasLike: Boolean? = null,
    val hasDiss: Boolean? = null,
    val download: Boolean? = null,
)
