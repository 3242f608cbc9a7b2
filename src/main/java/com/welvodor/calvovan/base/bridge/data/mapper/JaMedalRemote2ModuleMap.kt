package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMedalRes
import com.welvodor.calvovan.base.bridge.module.medal.Medal

class JaMedalRemote2ModuleMap : Mapper<JaMedalRes, Medal> {

    /**
     * List entries carry no description, so conditionDesc is always empty. isActive, isWear and isPop are
     * true only for "1".
     */
    override fun map(input: JaMedalRes): Medal {
        return input.run {
            Medal(
                id = id ?: "",
                iconUrl = icon ?: "",
                name = name ?: "",
                activeDate = acquireTime ?: "",
                isActive = isLight == "1",
                activeCount = num ?: 0,
                isWear = isWear == "1",
                isPop = isPop == "1",
                conditionDesc = ""
            )
        }
    }
}
