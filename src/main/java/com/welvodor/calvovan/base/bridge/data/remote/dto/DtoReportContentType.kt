/*
 * Lists the allowed string values for a report's content type. There are three: image, product,
 * and content for TEXT.
 */
package com.welvodor.calvovan.base.bridge.data.remote.dto

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    DtoReportContentType.TEXT,
    DtoReportContentType.IMAGE,
    DtoReportContentType.PRODUCT,
)
annotation class DtoReportContentType {
    companion object {
        const val IMAGE = "image"
        const val PRODUCT = "product"
        const val TEXT = "content"
    }
}
