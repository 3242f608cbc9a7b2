package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserLevelRightsRes
import com.welvodor.calvovan.base.bridge.module.level.UserLevelRights

class JaUserLevelRightsRemote2ModuleMap :
    Mapper<JaUserLevelRightsRes, UserLevelRights> {
    override fun map(input: JaUserLevelRightsRes): UserLevelRights {
        // isOwned always starts false, and the home-level mapper sets it per level. rightImgHalf
        // is filled from rightImgReserve.
        return UserLevelRights(
            id = input.id ?: "",
            name = input.name ?: "",
            rightImgHalf = input.rightImgReserve ?: "",
            rightImg = input.rightImg ?: "",
            lockImg = input.lockImg ?: "",
            belongLevel = input.belongLevel ?: "",
            isOwned = false
        )
    }

}
