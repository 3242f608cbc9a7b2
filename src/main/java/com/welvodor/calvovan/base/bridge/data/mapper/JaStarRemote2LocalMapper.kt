/*
 * Maps a followed-user response to StarInfo. A missing focusUser gives an empty name and avatar,
 * isV is true only for "1", and the follow state comes from the user's focus together with the
 * response's mutual flag.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStarRes
import com.welvodor.calvovan.base.bridge.module.user.StarInfo

class JaStarRemote2LocalMapper : Mapper<JaStarRes, StarInfo> {
    override fun map(input: JaStarRes): StarInfo {
        val user = input.focusUser
        return StarInfo(
            id = input.focusId.orEmpty(),
            name = user?.nickName.orEmpty(),
            avatar = user?.avatar.orEmpty(),
            isV = user?.isV == "1",
            starStatus = PostElementEntityConvert.convertStarStatus(
                user?.focus,
                input.mutual
            )
        )
    }
}
