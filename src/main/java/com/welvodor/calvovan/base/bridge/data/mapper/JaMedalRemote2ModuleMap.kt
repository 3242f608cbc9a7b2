package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMedalRes
import com.welvodor.calvovan.base.bridge.module.medal.Medal

class JaMedalRemote2ModuleMap : Mapper<JaMedalRes, Medal> {

    /**
     * List entries carry no description, so desc is always empty. isLight, isWore and isPop are
     * true only for "1".
     */
    override fun map(input: JaMedalRes): Medal {
        return input.run {
            Medal(
                id = id ?: "",
                icon = icon ?: "",
                name = name ?: "",
                acquireTime = acquireTime ?: "",
                isLight = isLight == "1",
                num = num ?: 0,
                isWore = isWear == "1",
                isPop = isPop == "1",
                desc = ""
            )
        }
    }
}
