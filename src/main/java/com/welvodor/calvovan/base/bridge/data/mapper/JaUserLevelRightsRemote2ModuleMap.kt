package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserLevelRightsRes
import com.welvodor.calvovan.base.bridge.module.level.UserLevelRights

class JaUserLevelRightsRemote2ModuleMap :
    Mapper<JaUserLevelRightsRes, UserLevelRights> {
    override fun map(input: JaUserLevelRightsRes): UserLevelRights {
        // isUnLock always starts false, and the home-level mapper sets it per level. lockIcon
        // is filled from rightImgReserve.
        return UserLevelRights(
            id = input.id ?: "",
            name = input.name ?: "",
            lockIcon = input.rightImgReserve ?: "",
            unLockIcon = input.rightImg ?: "",
            dialogUnLockIcon = input.lockImg ?: "",
            belongLevel = input.belongLevel ?: "",
            isUnLock = false
        )
    }

}
