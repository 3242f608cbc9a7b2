/*
 * Lists integer codes for service types, numbered 1 to 9 with no gaps.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

/**
 * Describe : 服务类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ServiceType {
    companion object {
        const val FAILURE = 1
        const val INSTALLATION = 2
        const val EMERGENCY = 3
        const val SHARED = 4
        const val ON_SITE = 5    // 上门服务单 （非在线）
        /**
         * From here the values diverge from ServiceOrderType, where MP_MACHINE is 31, not 6.
         */
        const val MP_MACHINE = 6
        const val SP_MACHINE = 7
        const val NEW_SPARES = 8
        const val OLD_MACHINE_SPARES = 9
    }
}
