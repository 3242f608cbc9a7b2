/*
 * Models one row of an audit list: a group header, a single product, or one collapsed row that
 * holds a group's whole product list.
 */
package com.welvodor.calvovan.base.bridge.module.section

import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct

data class AuditSection(
    override val content: SharedProduct? = null,
    val contentList: List<SharedProduct>? = null,
    override val headerId: String,
    override val headerTitle: String,
    override val headerExtra: Any? = null,
    override val isHeader: Boolean = false
) : BaseSection<SharedProduct> {

    // -99: header, -100: single item, MORE_TYPE: collapsed product list
    override val itemType: Int
        get() =
            when {
                // The header check runs first, so a header row stays -99 even if contentList is
                // also set.
                isHeader -> -99
                !contentList.isNullOrEmpty() -> MORE_TYPE
                else -> -100
            }

    companion object {
        const val MORE_TYPE = -101
    }
}
