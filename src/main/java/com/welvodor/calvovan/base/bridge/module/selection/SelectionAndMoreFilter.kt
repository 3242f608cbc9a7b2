/*
 * Bundles a primary classify id, its secondary filters, and linkage-grouped extra filters.
 */
package com.welvodor.calvovan.base.bridge.module.selection

import com.kunminx.linkage.bean.BaseGroupedItem

data class SelectionAndMoreFilter(
    val primaryClassifyId: String,
    val secondaryFilters: List<SecondaryFilter>,
    val moreFilters: List<BaseGroupedItem<SecondaryFilter>>
)
