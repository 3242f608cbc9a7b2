/*
 * Describes one comment with its author, text, tags and a list of score statistics entries.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Every field is nullable and defaults to null, so callers must handle absent values.
 */
data class JaCommentVORes(
    val avatar: String? = null,
    val content: String? = null,
    val createTime: String? = null,
    val createUser: String? = null,
    val goodTypeId: Int? = null,
    val hfwCommentStatisticsPOS: List<JaCommentStatisticsPOSRes>? = null,
    val id: String? = null,
    val tagNames: List<String>? = null,
    val type: Int? = null,
    val userName: String? = null
)
