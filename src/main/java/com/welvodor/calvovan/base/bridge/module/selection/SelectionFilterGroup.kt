package com.welvodor.calvovan.base.bridge.module.selection

/**
 * 组装数据
 */
data class SelectionFilterGroup (
    val primaryId: String,
    val list: List<SecondaryFilter> = emptyList()
)
