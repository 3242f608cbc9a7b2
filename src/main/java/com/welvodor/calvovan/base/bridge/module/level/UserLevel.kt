package com.welvodor.calvovan.base.bridge.module.level

/**
 * 用户等级信息*/
data class UserLevel(
    val id: String,
    val level: Int,
    val name: String,
    val isUnLock: Boolean,
    val isCurLevel: Boolean,
    val minGrowthValue: Int,
    val maxGrowthValue: Int,
    val rightsList: List<UserLevelRights> = emptyList()
)
