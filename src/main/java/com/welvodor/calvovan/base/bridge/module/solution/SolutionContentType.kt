/*
 * Integer codes 0 through 5 for the kinds of block on a solution page, used as itemType by
 * BaseSolutionGroupItem subclasses such as SolutionAdvantage and SolutionCase.
 */
package com.welvodor.calvovan.base.bridge.module.solution

import androidx.annotation.IntDef

@IntDef(
    SolutionContentType.TITLE,
    SolutionContentType.OVERVIEW,
    SolutionContentType.DOC,
    SolutionContentType.ADVANTAGE,
    SolutionContentType.PLAN,
    SolutionContentType.CASE
)
/**
 * SOURCE retention: enforced only by lint, not at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SolutionContentType {
    companion object {

        /**
         * 解决方案标题(标题、副标题 、 tag、 喜欢、收藏)
         */
        const val TITLE = 0

        /**
         * 解决方案概述
         */
        const val OVERVIEW = 1

        /**
         * 方案白皮书
         */
        const val DOC = 2

        /**
         * 方案优势
         */
        const val ADVANTAGE = 3

        /**
         * 厂商方案
         */
        const val PLAN = 4

        /**
         * 方案案例
         */
        const val CASE = 5
    }
}
