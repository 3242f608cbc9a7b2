/*
 * Integer codes for the kinds of system message, kept in the companion of a marker annotation.
 */
package com.welvodor.calvovan.base.bridge.module.message

/**
 * SOURCE retention drops this annotation at compile time, so it only marks intent in source.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SystemMessageType {

    companion object {

        /**
         * 普通系统消息
         */
        const val NORMAL_SYSTEM: Int = 0

        /**
         * 圈子加入申请
         */
        const val CIRCLE_JOIN_APPLY: Int = 1

        /**
         * 圈子申请通过通知
         */
        const val CIRCLE_JOIN_PASSED: Int = 2

        /**
         * 圈子申请被拒绝通知
         */
        const val CIRCLE_JOIN_REJECTED: Int = 3

        /**
         * 文章采纳通知
         */
        const val POST_ACCEPT: Int = 5

        /**
         * Codes are not contiguous because 4 is unassigned, so don't treat them as a dense range.
         */
        const val STATEMENT_VIEW: Int = 6

        /**
         * 已签收合同
         */
        const val SIGN_CONTRACT: Int = 7

    }

}
