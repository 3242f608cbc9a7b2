/*
 * Limits Int values marked with this annotation to the three codes below, checked by lint; with
 * SOURCE retention the annotation is absent from compiled classes, so runtime values go unchecked.
 */
package com.welvodor.calvovan.base.bridge.event.service

import androidx.annotation.IntDef

/**
 * 客户-工程师-商家下单操作类型
 */
@IntDef(OrderStatusType.CANCEL, OrderStatusType.CONFIRM_SERVICE, OrderStatusType.CONFIRM_ACCEPT)
@Retention(AnnotationRetention.SOURCE)
annotation class OrderStatusType {
    companion object {
        const val CANCEL = 1                //客户取消订单
        const val CONFIRM_SERVICE = 2       //客户确认已上门
        const val CONFIRM_ACCEPT = 3        //客户确认接单
    }
}
