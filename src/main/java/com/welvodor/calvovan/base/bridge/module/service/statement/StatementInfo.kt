package com.welvodor.calvovan.base.bridge.module.service.statement

import com.welvodor.calvovan.base.bridge.module.section.SectionContent

/**
 * 账单信息
 *
 */
data class StatementInfo(
    val id: String,
    val status: Int,
    val isOverDue: Boolean,
    val title: String,
    val period: String, //周期
    val price: String,
    val tips: String? = null,
    override val headerId: String = "",
    override val headerTitle: String = ""
) : SectionContent
