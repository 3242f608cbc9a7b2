/*
 * Ties a primary id to grouped secondary filter items; the list defaults to empty.
 */
package com.welvodor.calvovan.base.bridge.module.selection

import com.kunminx.linkage.bean.BaseGroupedItem

data class MoreFilterGroup(
    val primaryId: String,
    val list: List<BaseGroupedItem<SecondaryFilter>> = emptyList()
)
