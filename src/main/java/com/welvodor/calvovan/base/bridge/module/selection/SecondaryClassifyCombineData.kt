package com.welvodor.calvovan.base.bridge.module.selection

/**
 * 二级分类以及对应的筛选项组合
 */
data class SecondaryClassifyCombineData(
    val secondaryList: List<SecondaryClassify>,
    val selectionFilterList: List<SecondaryFilter>,
    val serialList: List<Serial>? = null
)
