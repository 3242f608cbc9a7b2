package com.welvodor.calvovan.base.bridge.event.classify

import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify

/**
 * 刷新我的一级分类列表
 * @param tabType 分类类型
 * @param clickPrimaryId 点击的一级分类id
 * @param list 刷新后的数据
 */
data class RefreshMyPrimaryListEvent(
    val tabType: Int,
    val clickPrimaryId: String?,
    val list: List<PrimaryClassify>?,
)
