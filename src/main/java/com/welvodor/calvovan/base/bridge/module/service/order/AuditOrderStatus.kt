/*
 * Defines three Int audit status codes, 0 through 2, as constants in the annotation's companion
 * object.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * SOURCE retention keeps this annotation out of compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AuditOrderStatus{
    companion object{
        const val AUDITING = 0//审核中
        const val AUDITING_NOT_PASSED = 1//审核未通过
        const val AUDIT_PASSED = 2//审核通过
    }
}
