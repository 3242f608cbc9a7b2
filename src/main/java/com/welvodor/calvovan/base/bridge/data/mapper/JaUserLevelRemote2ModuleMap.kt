package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserLevelRes
import com.welvodor.calvovan.base.bridge.module.level.UserLevel

class JaUserLevelRemote2ModuleMap :
    Mapper<JaUserLevelRes, UserLevel> {
    override fun map(input: JaUserLevelRes): UserLevel {
        // isUnLock is true only when the raw value is "0" or "1". Any other string, or null, gives
        // false.
        return UserLevel(
            id = input.id ?: "",
            level = input.level ?: 0,
            name = input.name ?: "",
            isUnLock = input.lock == "0" || input.lock == "1",
            isCurLevel = input.isCurrentLevel ?: false,
            minGrowthValue = input.startValue ?: 0,
            maxGrowthValue = input.endValue ?: 0
        )
    }

}
