/*
 * Converts a remote user record into a mention candidate, turning null strings into empty ones and
 * the "1" flag into a boolean.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.bridge.module.post.MentionUser

class JaMentionUserRemote2ModuleMapper : Mapper<JaUserInfoRes, MentionUser> {
    override fun map(input: JaUserInfoRes): MentionUser {
        // keywords always starts empty, and any isV other than "1", null included, gives false.
        return MentionUser(
            userId = input.userId.orEmpty(),
            accountName = input.userName.orEmpty(),
            nickName = input.nickName.orEmpty(),
            avatarUrl = input.avatar.orEmpty(),
            keywords = "",
            isV = input.isV == "1"
        )
    }
}
