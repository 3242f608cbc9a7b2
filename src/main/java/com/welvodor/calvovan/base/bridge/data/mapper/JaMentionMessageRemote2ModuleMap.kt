package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMentionMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostSummaryRes
import com.welvodor.calvovan.base.bridge.module.message.MentionMessageInfo

/**
 * at我的消息内容Mapper
 */
class JaMentionMessageRemote2ModuleMap(private val jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper) :
    Mapper<JaMentionMessageRes, MentionMessageInfo> {

    /**
     * Returns the server's summary when present; otherwise builds one from targetDetail's content
     * element of type "content" and datas. The fallback always creates an object, so
     * this never returns null, though its fields may be.
     */
    private fun getJaPostSummaryRes(input: JaMentionMessageRes): JaPostSummaryRes? {
        return if (input.targetDetail?.summary != null) {
            input.targetDetail?.summary
        } else {
            JaPostSummaryRes(
                content = input.targetDetail?.content?.firstOrNull { it.type == "content" }?.data?.content,
                datas = input.targetDetail?.datas,
            )
        }
    }

    override fun map(input: JaMentionMessageRes): MentionMessageInfo {
        val info = jaAuthorRemote2LocalMapper.map(input.author)
        val jaPostSummaryRes = getJaPostSummaryRes(input)
        val realContent = PostElementEntityConvert.convertRealContent(jaPostSummaryRes, input.targetDetail?.fullText)
        // isVideo is true only for "1" and "2". mediaType maps "2" to 4 and every other value,
        // including null, to 1.
        val isVideo = input.isVideo == "1" || input.isVideo == "2"
        val mediaType = if (input.isVideo == "1") {
            1
        } else if (input.isVideo == "2") {
            4
        } else {
            1
        }
        // Missing strings become empty, isPostDelete defaults to false and postDeleteTips falls back to
        // a fixed deleted-post notice.
        return MentionMessageInfo(
            id = input.id.orEmpty(),
            postId = input.postId.orEmpty(),
            commentId = input.commentId.orEmpty(),
            title = input.title.orEmpty(),
            author = info,
            publishDate = input.createTime.orEmpty(),
            mentionContent = realContent,
            myContent = input.sourceDetail.orEmpty(),
            cover = Mapper.getPostCover(input.img),
            isPostDelete = input.postDelete ?: false,
            postDeleteTips = input.tips ?: "该帖子已删除",
            isVideo = isVideo,
            videoSourceType = mediaType
        )
    }

}
