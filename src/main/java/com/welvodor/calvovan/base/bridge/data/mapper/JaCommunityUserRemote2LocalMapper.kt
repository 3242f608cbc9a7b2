/*
 * Maps a community user response to CommunityUser, replacing null text with empty strings and a
 * null fansSum with 0; isV is true only for the string "1".
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCommunityUserRes
import com.welvodor.calvovan.base.bridge.module.CommunityUser

/**
 * 社区数据
 */
class JaCommunityUserRemote2LocalMapper : Mapper<JaCommunityUserRes, CommunityUser> {

    override fun map(input: JaCommunityUserRes): CommunityUser {

        // Unlike the author mapper, starStatus here is computed from mutual as well as focus.
        return CommunityUser(
            userId = input.userId ?: "",
            name = input.nickName ?: "",
            avatar = input.avatar ?: "",
            isV = input.isV == "1",
            fansNum = input.fansSum ?: 0,
            starStatus = PostElementEntityConvert.convertStarStatus(input.focus, input.mutual)
        )
    }

}
