package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFansRes
import com.welvodor.calvovan.base.bridge.module.user.FansInfo

class JaFansRemote2LocalMapper : Mapper<JaFansRes, FansInfo> {
    /**
     * isV is true only when the user's isV is exactly "1". If fansUser is missing, the text fields fall
     * back to empty strings and isV is false.
     */
    override fun map(input: JaFansRes): FansInfo = FansInfo(
        id = input.fansId.orEmpty(),
        name = input.fansUser?.nickName.orEmpty(),
        avatar = input.fansUser?.avatar.orEmpty(),
        isV = input.fansUser?.isV == "1",
        starStatus = PostElementEntityConvert.convertStarStatus(input.fansUser?.focus, input.mutual)
    )

}
