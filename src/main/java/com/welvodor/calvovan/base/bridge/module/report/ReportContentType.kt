/*
 * Integer constants for report item types, checked through IntDef so that annotated Int fields
 * accept only these values.
 */
package com.welvodor.calvovan.base.bridge.module.report

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention keeps the annotation for lint only and drops it from compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    ReportContentType.TEXT,
    ReportContentType.IMAGE,
    ReportContentType.PRODUCT,
    ReportContentType.TEMPLATE_FIELD,
    ReportContentType.TEMPLATE_FIELD_CHOOSE_PRODUCT,
)
annotation class ReportContentType {

    companion object {
        // 默认文本布局
        const val TEXT = 0

        // 图片布局
        const val IMAGE = 1

        // 正反馈内容卡片布局
        const val PRODUCT = 2

        // 模板字段内容
        const val TEMPLATE_FIELD = 4

        // 模板字段内容卡片内容
        const val TEMPLATE_FIELD_CHOOSE_PRODUCT = 5
    }
}
