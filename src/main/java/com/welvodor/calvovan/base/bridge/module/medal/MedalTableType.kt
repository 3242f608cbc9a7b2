/*
 * Int codes for medal categories, with ALL as 0, held in the companion of an annotation kept only
 * in source, so the annotation itself is gone at runtime.
 */
package com.welvodor.calvovan.base.bridge.module.medal

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 勋章枚举
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MedalTableType {
    /**
     * Codes run consecutively from ALL = 0 to COMMEMORATIVE_EVENTS = 4.
     */
    companion object {
        /**
         * 全部
         */
        const val ALL = 0

        /**
         * 才能认证
         */
        const val TALENT_CERT = 1

        /**
         * 活跃达成
         */
        const val ACTIVE_ACHIEVE = 2

        /**
         * 创意鼓励
         */
        const val CREATIVE_ENCOURAGE = 3

        /**
         * 纪念活动
         */
        const val COMMEMORATIVE_EVENTS = 4
    }
}
