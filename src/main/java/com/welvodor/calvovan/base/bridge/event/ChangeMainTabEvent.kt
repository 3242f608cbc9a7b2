package com.welvodor.calvovan.base.bridge.event

import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify

/**
 * @desc 切换Tab
 */
data class ChangeMainTabEvent(
    val tabType: Int,
    val primaryClassId: String,
    val list: List<PrimaryClassify>
)
