package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReplyMessageRes
import com.welvodor.calvovan.base.bridge.module.message.ReplyMessageInfo

/**
 * 回复消息映射
 * @param jaAuthorRemote2LocalMapper 作者
 */
class JaReplyMessageRemote2ModuleMap(
    private val jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper,
) : Mapper<JaReplyMessageRes, ReplyMessageInfo> {
    /**
     * Null string fields become empty strings, so ReplyMessageInfo never receives null text.
     */
    override fun map(input: JaReplyMessageRes): ReplyMessageInfo {
        val commentId = input.commentId ?: ""
        val authorInfo = jaAuthorRemote2LocalMapper.map(input.author)
        val context = input.targetDetail ?: ""
        // Missing tips fall back to a fixed default text rather than an empty string.
        val tips = input.tips ?: "该帖子已删除"
        // isVideo is true only when the response's isVideo is "1" or "2".
        return ReplyMessageInfo(
            input.id ?: "",
            input.postId ?: "",
            commentId,
            input.title ?: "",
            authorInfo,
            input.createTime ?: "",
            context,
            input.sourceDetail ?: "",
            Mapper.getPostCover(input.img),
            input.postDelete ?: false,
            tips,
            isVideo = (input.isVideo == "1") || (input.isVideo == "2"),
            videoSourceType = when (input.isVideo) {
                "1" -> {
                    1
                }

                "2" -> {
                    // "2" is the only isVideo value that maps to videoSourceType 4.
                    4
                }

                else -> {
                    // Any other value, including null, gives videoSourceType 1 like "1", but with isVideo
                    // false.
                    1
                }
            }
        )
    }

}
