/*
 * Names the row kinds allowed for StatementDetailItem.itemType; SOURCE retention keeps this
 * annotation out of compiled classes.
 */
package com.welvodor.calvovan.base.bridge.module.service.statement

@Retention(AnnotationRetention.SOURCE)
annotation class StatementDetailItemType {
    companion object {
        const val SERVICE_NAME = 0
        const val SERVICE_TIME = 1
        const val SERVICE_PRODUCT = 2
        const val SERVICE_ORDER_NO = 3 //订单编号
    }
}
