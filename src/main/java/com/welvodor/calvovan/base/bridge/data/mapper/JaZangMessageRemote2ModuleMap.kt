/*
 * Builds a ZangMessageInfo from a message response. The author goes through the injected author
 * mapper, and the cover comes from Mapper.getPostCover, which takes the first post image's url or
 * an empty string. The response's sourceDetail becomes myContent and createTime becomes
 * publishDate.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaZangMessageRes
import com.welvodor.calvovan.base.bridge.module.message.ZangMessageInfo

/**
 * The author mapper is passed in rather than created here, so this class keeps no state of its own
 * beyond that reference.
 */
class JaZangMessageRemote2ModuleMap(
    private val jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper
) : Mapper<JaZangMessageRes, ZangMessageInfo> {

    override fun map(input: JaZangMessageRes): ZangMessageInfo {
        // isVideo "1" or "2" shows the play icon. "2" gives videoSourceType 4, while "1", any other value
        // and null give 1. Missing tips fall back to a fixed deleted-post text.
        return ZangMessageInfo(
            id = input.id.orEmpty(),
            postId = input.postId.orEmpty(),
            commentId = input.commentId.orEmpty(),
            title = input.title.orEmpty(),
            author = jaAuthorRemote2LocalMapper.map(input.author),
            myContent = input.sourceDetail.orEmpty(),
            publishDate = input.createTime.orEmpty(),
            cover = Mapper.getPostCover(input.img),
            isPostDelete = input.postDelete ?: false,
            postDeleteTips = input.tips ?: "该帖子已删除",
            isVideo = input.isVideo == "1" || input.isVideo == "2",
            videoSourceType = when (input.isVideo) {
                "1" -> 1
                "2" -> 4
                else -> 1
            }
        )
    }
}
