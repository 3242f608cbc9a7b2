/*
 * Holds the string constants naming the tracking event types: click, exposure, duration and
 * summary.
 */
package com.welvodor.calvovan.external.statistics

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention drops the annotation during compilation, so only the constants remain usable at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class StatisticsType {
    companion object {
        /**
         * 埋点类型
         * 点击埋点
         */
        const val CLICK = "click"

        /**
         * 埋点类型
         * 曝光埋点
         */
        const val EXPOSURE = "exposure"

        /**
         * 持续时间埋点
         */
        const val CONTINUOUS = "continuous"

        /**
         * 概括埋点
         */
        const val STATISTICS = "statistics"
    }
}
