package com.welvodor.calvovan.base.bridge.module.selection

import com.kunminx.linkage.bean.BaseGroupedItem

/**
 * 二级分类对应的筛选项组合
 * @property item SecondaryFilter   筛选项数据
 */
data class SecondaryFilterGroup(val item: SecondaryFilter) : BaseGroupedItem<SecondaryFilter>(item)
