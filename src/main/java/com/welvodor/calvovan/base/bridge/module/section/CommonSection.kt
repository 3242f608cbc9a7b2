/*
 * Generic section row whose header id and title default to the content's own, or to empty strings
 * when content is null.
 */
package com.welvodor.calvovan.base.bridge.module.section

data class CommonSection<T>(
    override val content: T? = null,
    override val headerId: String = content?.headerId ?: "",
    override val headerTitle: String = content?.headerTitle ?: "",
    override val headerExtra: Any? = null,
    override val isHeader: Boolean = false,
) : BaseSection<T> where T : SectionContent
