package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMedalUser
import com.welvodor.calvovan.base.bridge.module.medal.MedalUser

class JaMedalUserRemote2ModuleMap : Mapper<JaMedalUser, MedalUser> {

    /**
     * A null user yields defaults. rank is read from defeat and rankLevel from icon.
     */
    override fun map(input: JaMedalUser?): MedalUser {
        return MedalUser(
            userId = input?.userId ?: "",
            userName = input?.userName ?: "",
            nickName = input?.nickName ?: "",
            avatar = input?.avatar ?: "",
            isV = input?.isV == "1",
            num = input?.num ?: 0,
            rank = input?.defeat ?: "",
            rankLevel = input?.icon ?: ""
        )
    }
}
