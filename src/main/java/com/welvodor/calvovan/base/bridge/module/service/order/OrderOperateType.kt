/*
 * Integer codes for order actions, from rejecting or taking an order to onsite steps; the
 * annotation is kept only in source.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

@Retention(AnnotationRetention.SOURCE)
annotation class OrderOperateType {
    companion object {
        const val REJECT_ORDER = 1
        const val TAKE_ORDER = 2
        const val GO_TO_ONSITE = 3
        const val ARRIVE_ONSITE = 4
        const val COMPLETE_ONSITE = 6
        const val ADD_SERVER = 7
    }
}
