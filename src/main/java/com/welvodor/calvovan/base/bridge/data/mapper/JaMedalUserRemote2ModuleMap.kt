/*
 * Converts the medal page's user block into a MedalUser. accountName is read from userName and
 * medalCount from num. isV is true only for "1", so a null user or any other code gives false.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMedalUser
import com.welvodor.calvovan.base.bridge.module.medal.MedalUser

class JaMedalUserRemote2ModuleMap : Mapper<JaMedalUser?, MedalUser> {

    /**
     * A null user yields defaults. defeatTips is read from defeat and medalIconUrl from icon.
     */
    override fun map(input: JaMedalUser?): MedalUser {
        return MedalUser(
            userId = input?.userId ?: "",
            accountName = input?.userName ?: "",
            nickName = input?.nickName ?: "",
            avatarUrl = input?.avatar ?: "",
            isV = input?.isV == "1",
            medalCount = input?.num ?: 0,
            defeatTips = input?.defeat ?: "",
            medalIconUrl = input?.icon ?: ""
        )
    }
}
