package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFansRes
import com.welvodor.calvovan.base.bridge.module.user.FansInfo

class JaFansRemote2LocalMapper : Mapper<JaFansRes, FansInfo> {
    /**
     * isVip is true only when isV is exactly "1". If fansUser is missing, the text fields fall
     * back to empty strings and isVip is false.
     */
    override fun map(input: JaFansRes): FansInfo = FansInfo(
        postId = input.fansId.orEmpty(),
        userId = input.fansUser?.nickName.orEmpty(),
        userIconUrl = input.fansUser?.avatar.orEmpty(),
        isVip = input.fansUser?.isV == "1",
        followStatus = PostElementEntityConvert.convertStarStatus(input.fansUser?.focus, input.mutual)
    )

}
