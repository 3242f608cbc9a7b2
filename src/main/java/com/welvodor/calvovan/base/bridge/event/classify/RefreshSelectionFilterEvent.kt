package com.welvodor.calvovan.base.bridge.event.classify

import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter

/**
 * 刷新我的二三级分类列表
 *
 * @param isAdd 是添加还是取消
 * @param filter 过滤实体类
 * @param primaryClassifyId 一级分类ID
 */
data class RefreshSelectionFilterEvent(
    val isAdd: Boolean,
    val filter: ThirdFilter,
    val primaryClassifyId: String = ""
)
