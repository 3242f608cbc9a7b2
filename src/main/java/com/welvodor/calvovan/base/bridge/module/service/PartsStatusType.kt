package com.welvodor.calvovan.base.bridge.module.service

/**
 * 配件状态
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PartsStatusType {
    /**
     * Codes are not in workflow order, so compare them by equality, not size.
     */
    companion object {
        const val COMMIT = 1 //新单  待审核 待提交
        const val SENDING = 12//出货中
        const val ASSESS = 4 //待评价 服务单已完结(等待用户评价)
        const val ASSESS_FINISH = 8 //已完结
        const val COMPLETE = 32 //待提交
        const val WAIT_ACCEPT = 24 // 待受理
        const val WAIT_REVIEW = 28 // 待审核
        const val CANCEL = 36 //已取消
    }
}
