/*
 * Grouped item that passes its header flag and header text up to BaseGroupedItem and also carries
 * parent and own ids.
 */
package com.welvodor.calvovan.base.bridge.module.selection

import com.kunminx.linkage.bean.BaseGroupedItem

data class PrimaryFilterGroup(
    val isHeader: Boolean,
    val header: String,
    val parentId: String,
    val id: String,
) : BaseGroupedItem<SecondaryFilter>(isHeader, header)
