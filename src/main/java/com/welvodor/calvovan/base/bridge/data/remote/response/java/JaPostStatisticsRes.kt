/*
 * Holds one post's statistics counters and identifiers; each property is nullable with a null
 * default, so any subset may be given.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaPostStatisticsRes(
        val commentCount: Long? = null,
        val dissCount: Long? = null,
        val id: String? = null,
        val likeCount: Long? = null,
        val lookCount: Long? = null,
        val shareCount: Long? = null,
        val favCount: Long? = null,
        val resourceId: String? = null,
        val type: String? = null,
        val createTime: String? = null
)
