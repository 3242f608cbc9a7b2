package com.welvodor.calvovan.base.bridge.module.selection

import com.kunminx.linkage.bean.BaseGroupedItem

/**
 * 二级分类对应的筛选项类
 * @property value String 细标题
 * @property isShowSelection Boolean 细标题是否显示选择框
 */
data class SecondaryFilter(
    val parentId: String,
    val parentValue: String,
    val id: String,
    val value: String,
    val thirdList: List<ThirdFilter> = emptyList(),
    //一级分类index
    var primaryIndex: Int = 0,
    //二级分类index
    var index: Int = 0,
    val isShowSelection: Boolean = false
) : BaseGroupedItem.ItemInfo(value, parentValue)
