/*
 * Flattens a community response and its nested userInfo into one CommunityInfo. Absent counts
 * default to 0, level defaults to 1, and user fields default to empty or false. starStatus is
 * derived from userInfo.focus through PostElementEntityConvert.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCommunityRes
import com.welvodor.calvovan.base.bridge.module.user.CommunityInfo

/**
 * 社区数据
 */
class JaCommunityRemote2LocalMapper(
    private val jaMedalDetailRemote2ModuleMap: JaMedalDetailRemote2ModuleMap,
) : Mapper<JaCommunityRes, CommunityInfo> {


    override fun map(input: JaCommunityRes): CommunityInfo {

        return CommunityInfo(
            fansAmount = input.fansSum ?: 0L,
            starAmount = input.focusSum ?: 0L,
            postAmount = input.postSum ?: 0L,
            coinLevel = input.level ?: 1,
            medalAmount = input.medalNum ?: 0,
            medalList = input.medalList?.map {
                // Each medal is converted by the injected medal mapper, and a null medalList gives
                // an empty list rather than null.
                jaMedalDetailRemote2ModuleMap.map(it)
            } ?: emptyList(),
            userId = input.userInfo?.userId ?: "",
            userName = input.userInfo?.nickName ?: "",
            avatar = input.userInfo?.avatar ?: "",
            isV = input.userInfo?.isV == "1",
            starStatus = PostElementEntityConvert.convertStarStatus(input.userInfo?.focus)
        )
    }

}
