package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaNewFansMessageRes
import com.welvodor.calvovan.base.bridge.module.message.NewFansMessageInfo
import com.welvodor.calvovan.base.bridge.module.user.FansInfo

/**
 * 新粉丝消息
 */
class JaNewFansMessageRemote2ModuleMap :
    Mapper<JaNewFansMessageRes, NewFansMessageInfo> {
    override fun map(input: JaNewFansMessageRes): NewFansMessageInfo {
        // The message id becomes id. A null author leaves every FansInfo string empty and
        // certification false, and the follow status combines the author's focus flag with mutual.
        val matchingId = input.id.orEmpty()
        return NewFansMessageInfo(
            id = matchingId,
            fans = FansInfo(
                id = input.author?.userId.orEmpty(),
                name = input.author?.nickName.orEmpty(),
                avatar = input.author?.avatar.orEmpty(),
                isV = input.author?.isV == "1",
                starStatus = PostElementEntityConvert.convertStarStatus(
                    input.author?.focus,
                    input.mutual
                )
            )
        )
    }
}
