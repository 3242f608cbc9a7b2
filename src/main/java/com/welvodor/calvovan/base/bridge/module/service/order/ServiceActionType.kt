/*
 * Defines integer codes for service actions as constants on an annotation with source retention,
 * so the annotation itself is dropped at compile time.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

@Retention(AnnotationRetention.SOURCE)
annotation class ServiceActionType {
    companion object {
        const val FAILURE = 1
        const val INSTALLATION = 2
        const val EMERGENCY = 3
        const val SHARED = 4
        const val SHARED_UPDATE = 5
        const val ADD_FAILURE = 6
        const val ADD_INSTALLATION = 7
        /**
         * These codes differ from ServiceOrderType: ON_SITE is 8 here but 5 there.
         */
        const val ON_SITE = 8
        const val MP_MACHINE = 9
        const val SP_MACHINE = 10
        const val NEW_SPARES = 11
        const val OLD_MACHINE_SPARES = 12
        const val OLD_MACHINE = 13
        const val OLD_SPARES = 14
        const val QUICK_PARTS = 15
        const val SIGN_AREA = 16
    }
}
