/*
 * Maps a server tag response to a ReviewTag, turning a null id or content into "".
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag

/**
 * 评论内容的服务端相关转换
 */
class JaReviewTagRemote2ModuleMapper : Mapper<JaServerTagRes, ReviewTag> {
    override fun map(input: JaServerTagRes): ReviewTag {

        // The response's content field becomes the tag's value.
        return ReviewTag(
            id = input.id ?: "",
            value = input.content ?: ""
        )
    }
}
