/*
 * Payment type codes as plain Int constants; with SOURCE retention the annotation is absent at
 * runtime.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

/**
 * payType:
 *   1 签约支付
 *   2 微信支付
 *   4 B2B 签约支付
 */
@Retention(AnnotationRetention.SOURCE)
annotation class OrderPayType {
    companion object {
        const val SIGN_PAY = 1
        const val WX_PAY = 2
        const val B2B_PAY = 4
    }
}
