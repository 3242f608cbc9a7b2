/*
 * Base for report group items: the integer item type drives the type checks, and validity accepts
 * image or product cards or rich text whose content is not empty.
 */
package com.welvodor.calvovan.base.bridge.module.report

import com.google.gson.annotations.Expose
import java.util.UUID

/**
 * A new random uuid is made on each construction, so a subclass copy() also gets a new one.
 */
open class BaseReportGroupItem(
    @Transient
    open val fieldId: String = "",

    @Expose
    @ReportContentType
    open val itemType: Int,

    val uuid: String = UUID.randomUUID().toString(),
) {

    fun isTextItem(): Boolean {
        return itemType == ReportContentType.TEXT
    }

    fun isTemplateField(): Boolean {
        return itemType == ReportContentType.TEMPLATE_FIELD
    }

    fun isValidReportItem(): Boolean {
        return isContentCardItem() || isTextNonEmptyContent()
    }

    private fun isTextNonEmptyContent(): Boolean {
        return this is ReportRichText && this.content.isNotEmpty()
    }

    fun isContentCardItem(): Boolean {
        return itemType in arrayOf(
            ReportContentType.IMAGE,
            ReportContentType.PRODUCT,
        )
    }
}
