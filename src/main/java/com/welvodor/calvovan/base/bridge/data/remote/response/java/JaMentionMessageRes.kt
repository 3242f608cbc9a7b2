/*
 * Holds one mention notification with its post and comment ids, author, images, flags and a nested
 * target detail. Every field, nested ones included, defaults to null, so absent response keys stay
 * null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSpecialContentText

data class JaMentionMessageRes(
    val id: String? = null,
    val postId: String? = null,
    val commentId: String? = null,
    val type: String? = null,
    val targetDetail: MentionTargetDetail? = null,
    val sourceDetail: String? = null,
    val author: JaAuthorRes? = null,
    val title: String? = null,
    val message: String? = null,
    val createTime: String? = null,
    val img: List<JaPostImageRes>? = null,
    val postDelete: Boolean? = null,
    val tips: String? = null,
    val isVideo: String? = null
) {
    /**
     * Carries the mentioned content as a summary, a list of content wrappers, a map of special
     * text entries keyed by string, and the full text.
     */
    data class MentionTargetDetail(
        val summary: JaPostSummaryRes? = null,
        val content: List<JaPostContentWrapperRes>? = null,
        val datas: Map<String, DtoSpecialContentText>? = null,
        val fullText: String? = null
    )
}
