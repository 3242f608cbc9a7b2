/*
 * Gson model for a comment summary, holding a count and a praise rate as strings plus one nested
 * comment whose JSON keys differ from its Kotlin property names.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import com.google.gson.annotations.SerializedName

data class IntroduceComment(
    @SerializedName("commentNum") var commentNum: String?,
    @SerializedName("praiseRate") var praiseRate: String?,
    @SerializedName("hfwCommentVO") var commentInfo: CommentInfo?
) {

    /**
     * Every field is nullable, so callers must handle absent values.
     */
    data class CommentInfo(
        @SerializedName("type") var type: Int?,
        @SerializedName("homeShowUserName") var name: String?,
        @SerializedName("homeShowAvatar") var avatar: String?,
        @SerializedName("content") var content: String?,
        @SerializedName("createTime") var createTime: String?,
        @SerializedName("tagNames") var tagNames: List<String>?,
        @SerializedName("hfwCommentStatisticsPOS") var statistic: List<Statistic>?
    )

    /**
     * Score stays a string, so numeric use needs parsing.
     */
    data class Statistic(
        @SerializedName("name") var name: String?,
        @SerializedName("score") var score: String?
    )
}
