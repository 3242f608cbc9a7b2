/*
 * Builds the level home model: each right is mapped once, then each mapped level gets the rights
 * whose comma-separated belongLevel names its id, unlocked when the level's levelRights lists
 * them.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserLevelHomeRes
import com.welvodor.calvovan.base.bridge.module.level.UserLevelHomeInfo

class JaUserLevelHomeRemote2ModuleMap(
    val jaUserLevelRemote2ModuleMap: JaUserLevelRemote2ModuleMap,
    val jaUserLevelRightsRemote2ModuleMap: JaUserLevelRightsRemote2ModuleMap
) : Mapper<JaUserLevelHomeRes, UserLevelHomeInfo> {
    override fun map(input: JaUserLevelHomeRes): UserLevelHomeInfo {
        // Shared by every level below; a null list leaves every level with no rights.
        val rights = input.rightVOList?.map { rightsRes ->
            jaUserLevelRightsRemote2ModuleMap.map(input = rightsRes)
        } ?: listOf()
        return UserLevelHomeInfo(
            curGrowthValue = input.growthValue ?: 0,
            levelList = input.levelVOList?.map levelMap@{ levelRes ->
                val ownedRights = (levelRes.levelRights ?: "").split(",")
                val level = jaUserLevelRemote2ModuleMap.map(input = levelRes)
                // Keep only the rights that belong to this level and mark the ones it owns
                return@levelMap level.copy(rightsList = rights.filter { right ->
                    right.belongLevel.split(",").contains(level.id)
                }.map {
                    // Ids are compared whole after splitting, so levelRights "1,12" unlocks right
                    // "12" but not "2"; null levelRights matches only an empty id.
                    if (ownedRights.contains(it.id)) {
                        it.copy(isUnLock = true)
                    } else {
                        it.copy(isUnLock = false)
                    }
                })
            }?.toMutableList() ?: mutableListOf()

        )
    }
}
