/*
 * Builds a PostAuthor from an author response that may be null, so a missing author still yields
 * an object with empty strings. isV is true only for the string "1", and starStatus comes from
 * focus through PostElementEntityConvert.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaAuthorRes
import com.welvodor.calvovan.base.bridge.module.post.PostAuthor

/**
 * 作者
 */
class JaAuthorRemote2LocalMapper : Mapper<JaAuthorRes?, PostAuthor> {


    override fun map(input: JaAuthorRes?): PostAuthor {

        return PostAuthor(
            userId = input?.userId ?: "",
            userName = input?.nickName ?: "",
            avatar = input?.avatar ?: "",
            isV = input?.isV == "1",
            starStatus = PostElementEntityConvert.convertStarStatus(input?.focus)
        )
    }

}
