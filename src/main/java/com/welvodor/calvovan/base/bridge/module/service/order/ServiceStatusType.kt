package com.welvodor.calvovan.base.bridge.module.service.order

/**
 * Describe : 服务状态
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ServiceStatusType {
    /**
     * Values rise by 4 in listed order, so numeric comparison follows it; CANCEL sorts above
     * COMPLETE.
     */
    companion object {
        const val COMMIT = 1 //已提交
        const val ASSESS = 4 //已评估
        const val DISPATCHING = 8//派单中
        const val DISPATCH_FINISH = 12//已派单
        const val WAIT_SERVICE = 16 //待上门
        const val SERVICING = 20 //服务中
        const val WAIT_ACCEPT = 24 //待验收
        const val WAIT_REVIEW = 28 //待评价
        const val COMPLETE = 32 //已完结
        const val CANCEL = 36 //已取消

    }
}
