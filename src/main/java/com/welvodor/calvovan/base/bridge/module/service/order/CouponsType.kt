/*
 * Annotation that marks an Int as one of the three coupon type constants below; source retention
 * means nothing enforces it at runtime.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class CouponsType {
    companion object {
        const val FIRST_ORDER = 1//首次下单
        const val IN_HOUSE = 2//内含包券
        const val EXCLUSIVE = 3//专属权益券
    }
}
