/*
 * Lists the Int status codes for the engineer's order detail page; with SOURCE retention the
 * annotation exists only at compile time and adds no runtime check.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

/**
 * 工程师详情页面的状态
 */
@Retention(AnnotationRetention.SOURCE)
annotation class EngineerOrderStatus {
    companion object {
        const val PENDING_ORDER = 0 //待接单
        const val PENDING_SERVE = 1 //待服务
        const val SERVING_ONSITE = 2 //服务中-前往现场中
        const val SERVING_ARRIVED = 3 //服务中-已到达现场
        const val PENDING_ACCEPTANCE = 4 //待验收
        const val PENDING_REVIEW_PENDING_REPORT = 5 //已验收待评价-待评价客户
        const val REVIEWED_PENDING_REPORT = 6 //已验收待评价-待评价工程师
        const val PENDING_REVIEW_REPORTED = 7 //已评价待报告
        /**
         * No code 8 is defined here, so COMPLETE uses 9.
         */
        const val COMPLETE = 9 //已完成
    }
}
