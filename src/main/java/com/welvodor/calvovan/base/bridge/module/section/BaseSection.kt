/*
 * Shared shape of section rows: optional content plus its group's id, title and extra data, with
 * covariant T so typed sections can be read as sections of SectionContent.
 */
package com.welvodor.calvovan.base.bridge.module.section

import com.chad.library.adapter.base.entity.SectionEntity

interface BaseSection<out T> : SectionEntity where T : SectionContent {
    val content: T?
    /**
     * 分组关联id
     */
    val headerId: String
    /**
     * 分组头部标题
     */
    val headerTitle: String
    /**
     * 头部拓展参数
     */
    val headerExtra: Any?

    override val itemType: Int
        get() = super.itemType

}
