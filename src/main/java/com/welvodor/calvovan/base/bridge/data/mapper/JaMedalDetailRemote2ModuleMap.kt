/*
 * Builds a full Medal from a medal detail response, including its level ladder. Top-level strings
 * default to "" and counts to 0, and isActive and isWear are true only for "1".
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMedalDetailRes
import com.welvodor.calvovan.base.bridge.module.medal.LevelDetail
import com.welvodor.calvovan.base.bridge.module.medal.Medal
import com.welvodor.calvovan.base.bridge.module.medal.MedalLevel

class JaMedalDetailRemote2ModuleMap : Mapper<JaMedalDetailRes, Medal> {

    override fun map(input: JaMedalDetailRes): Medal {
        return input.run {
            // Unlike JaMedalRemote2ModuleMap, this keeps conditionDesc and fills level data, but isPop is
            // always false.
            Medal(
                id = id ?: "",
                iconUrl = icon ?: "",
                name = name ?: "",
                activeDate = acquireTime ?: "",
                isActive = isLight == "1",
                activeCount = num ?: 0,
                isWear = isWear == "1",
                /* 详情没有这个字段 */
                isPop = false,
                conditionDesc = desc ?: "",
                level = MedalLevel(
                    achieveLevel = medalLevel ?: 0,
                    levelList = input.medalLevelList?.map {
                        // Arguments are passed by position in the order minIcon, isLight, name,
                        // desc, medalLevel, with "" and 0 for missing values. A null
                        // medalLevelList gives an empty ladder rather than null. achieveLevel
                        // comes from the medal's own medalLevel, apart from these per-entry
                        // numbers.
                        LevelDetail(
                            it.minIcon ?: "",
                            it.isLight == "1",
                            it.name ?: "",
                            it.desc ?: "",
                            it.medalLevel ?: 0
                        )
                    } ?: emptyList()
                )
            )
        }
    }
}
