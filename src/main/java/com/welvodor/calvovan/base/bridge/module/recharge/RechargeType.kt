/*
 * Source-only annotation whose companion constants give each payment method an integer code.
 */
package com.welvodor.calvovan.base.bridge.module.recharge

@Retention(AnnotationRetention.SOURCE)
annotation class RechargeType {
    companion object {
        const val WX_PAY = 0
        const val ALI_PAY = 1
    }
}
