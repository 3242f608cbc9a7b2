/*
 * Flattens grouped data into ordered header-and-item row lists for sectioned lists.
 * toAuditSectionList turns each SharedApplyInfo into a header plus expanded or collapsed product
 * rows, and toCommonSectionList groups SectionContent items by headerId with optional header rows.
 */
package com.welvodor.calvovan.base.bridge.module.section

import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct

/**
 * Example with maxExpandNum 3: 3 products give a header and 3 rows, while 5 products give a header
 * and a single collapsed row.
 */
fun List<SharedApplyInfo>.toAuditSectionList(maxExpandNum: Int = 3): List<AuditSection> {
    val sectionList = mutableListOf<AuditSection>()
    this.map { sharedApplyInfo ->
        val productList = sharedApplyInfo.productList
        // An info with no products produces no rows at all, not even a header.
        if (productList.isNotEmpty()) {
            sectionList.add(
                AuditSection(
                    headerId = sharedApplyInfo.id,
                    headerTitle = sharedApplyInfo.statusName,
                    headerExtra = sharedApplyInfo.status,
                    isHeader = true
                )
            )
            // Exactly maxExpandNum products still expand; with zero or a negative limit, every
            // non-empty list collapses.
            if (productList.size <= maxExpandNum) {
                sectionList.addAll(productList.map { sharedProduct: SharedProduct ->
                    AuditSection(
                        headerId = sharedApplyInfo.id,
                        headerTitle = sharedApplyInfo.statusName,
                        headerExtra = sharedApplyInfo.status,
                        content = sharedProduct,
                    )
                })
            } else {
                // A non-empty contentList with null content makes itemType MORE_TYPE.
                sectionList.add(
                    AuditSection(
                        headerId = sharedApplyInfo.id,
                        headerTitle = sharedApplyInfo.statusName,
                        headerExtra = sharedApplyInfo.status,
                        contentList = productList
                    )
                )
            }
        }
    }
    return sectionList
}

fun <T : SectionContent> List<T>.toCommonSectionList(
    addHeader: Boolean = true,
    headerTitle: String? = null
): List<CommonSection<T>> {
    val sectionList = mutableListOf<CommonSection<T>>()
    // groupBy keeps first-seen key order, so headerIds A, B, A give header A, both A items, header
    // B, then the B item.
    this.groupBy { it.headerId }.map { entry ->
        val contentList = entry.value
        if (contentList.isNotEmpty()) {
            if (addHeader) {
                // A non-null headerTitle argument replaces every group's title.
                val content = contentList.first()
                sectionList.add(
                    CommonSection(
                        headerId = content.headerId,
                        headerTitle = headerTitle ?: content.headerTitle,
                        isHeader = true,
                    )
                )
            }
            // Content rows take their id and title from the item itself, so the headerTitle
            // argument does not reach them.
            sectionList.addAll(contentList.map { CommonSection(content = it) })
        }
    }
    return sectionList
}
