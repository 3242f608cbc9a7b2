/*
 * Defines the Int codes for where a search keyword comes from, as a source-retained annotation
 * marking Int values, plus a helper that sorts codes into product matches.
 */
package com.welvodor.calvovan.base.bridge.module

import kotlin.annotation.AnnotationRetention

/**
 * 关键字来源
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SearchKeySource {
    companion object {
        /**
         * 产品型号
         */
        const val PRODUCT = 2

        /**
         * 序列号
         */
        const val SERIAL = 1

        /**
         * sn 码
         */
        const val SN_CODE = 3
        /**
         * 物料代码
         */
        const val MATERIAL_CODE = 4

        /**
         * 是否产品型号
         */
        fun isMatchProduct(source: Int?): Boolean {
            // SERIAL, null and any Int other than 2, 3 or 4 give false.
            return source == PRODUCT || source == SN_CODE || source == MATERIAL_CODE
        }
    }


}
