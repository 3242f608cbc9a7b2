/*
 * Assembles the medal home model by handing the personal block to the user mapper and each class
 * entry to the classify mapper.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMedalInfoRes
import com.welvodor.calvovan.base.bridge.module.medal.MedalHomeInfo

class JaMedalHomeInfoRemote2ModuleMap(
    private val jaMedalUserRemote2ModuleMap: JaMedalUserRemote2ModuleMap,
    private val jaMedalClassifyRemote2ModuleMap: JaMedalClassifyRemote2ModuleMap
) : Mapper<JaMedalInfoRes, MedalHomeInfo> {

    override fun map(input: JaMedalInfoRes): MedalHomeInfo {
        // A null personal still yields a MedalUser, since the user mapper accepts null, and a null
        // classList becomes an empty list.
        return MedalHomeInfo(
            user = jaMedalUserRemote2ModuleMap.map(input.personal),
            classify = input.classList?.map {
                jaMedalClassifyRemote2ModuleMap.map(it)
            } ?: emptyList()
        )
    }
}
