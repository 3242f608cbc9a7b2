/*
 * Groups four integer product type constants in an annotation kept only in source, so it is absent
 * from compiled classes.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

@Retention(AnnotationRetention.SOURCE)
annotation class ProductType {
    companion object {
        /**
         * 内标
         */
        const val TYPE_INSIDE = 1

        /**
         * 外标
         */
        const val TYPE_EXTERNAL = 2

        /**
         * 未知.
         */
        const val TYPE_UNKNOWN = 3

        /**
         * 底盘.
         */
        const val TYPE_UNDERCARRIAGE = 4
    }
}
