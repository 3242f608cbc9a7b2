/*
 * Holds one score entry tied to a comment through commentId, with creation, update and deletion
 * audit fields.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * score is kept as a string.
 */
data class JaCommentStatisticsPOSRes(
    val commentId: String? = null,
    val createTime: String? = null,
    val createUser: String? = null,
    val id: String? = null,
    val isDelete: Int? = null,
    val name: String? = null,
    val score: String? = null,
    val updateTime: String? = null,
    val updateUser: String? = null
)
