/*
 * Source-only annotation whose companion names the integer detail types: 1 for series, 2 for
 * product.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * SOURCE retention drops this annotation at compile time, so runtime reflection cannot see it.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DetailType {
    companion object {
        const val TYPE_SERIES = 1
        const val TYPE_PRODUCT = 2
    }
}
