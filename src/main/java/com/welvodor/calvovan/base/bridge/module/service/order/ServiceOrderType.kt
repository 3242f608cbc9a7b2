/*
 * Holds integer codes for service order kinds on a source-retained annotation.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

/**
 * 服务订单订单类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ServiceOrderType {
    companion object {
        const val FAILURE = 1
        const val INSTALLATION = 2
        const val EMERGENCY = 3
        const val SHARED = 4
        const val ON_SITE = 5    // 上门服务单 （非在线）
        /**
         * Codes jump from 5 to 31, so MP_MACHINE through SIGN_AREA are 31 to 37, not the 9 to 16
         * used in ServiceActionType.
         */
        const val MP_MACHINE = 31
        const val SP_MACHINE = 32
        const val NEW_SPARES = 33
        const val OLD_MACHINE = 34
        const val OLD_SPARES = 35
        const val QUICK_PARTS = 36
        const val SIGN_AREA = 37
    }
}
