/*
 * Fills a new UserTaskEntity from a growth-task response by setting its properties after
 * construction, replacing null text with empty strings, a null pageType with 0 and a null
 * isCompleted with false.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaGrowthTaskRes
import com.welvodor.calvovan.base.bridge.post.entity.UserTaskEntity

class JaGrowthTaskRemote2ModuleMap : Mapper<JaGrowthTaskRes, UserTaskEntity> {
    override fun map(input: JaGrowthTaskRes): UserTaskEntity {
        return UserTaskEntity().apply {
            name = input.name.orEmpty()
            pageType = input.pageType ?: 0
            tips = input.tips.orEmpty()
            adTxt = input.adTxt.orEmpty()
            icon = input.icon.orEmpty()
            isCompleted = input.isCompleted ?: false
        }
    }
}
