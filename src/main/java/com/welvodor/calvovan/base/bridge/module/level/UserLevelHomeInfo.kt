package com.welvodor.calvovan.base.bridge.module.level

/**
 * 用户等级信息
 * @param curGrowthValue 用户的成长值
 * @param levelList 等级列表
 * */
data class UserLevelHomeInfo(
    val curGrowthValue: Int,
    val levelList: MutableList<UserLevel>
) {
    /** 获取到当前等级 */
    val curLevel: Int
        get() = levelList.find { it.isCurLevel }?.level ?: 1

    /** 获取到当前等级的索引号*/
    val curLevelIndex: Int
        get() = levelList.indexOfFirst { it.isCurLevel }.let { if (it > 0) it else 0 }

}
