/*
 * Engineer settings for service type 5 disallow supplement service, and the pending text includes
 * customer payment.
 */
package com.welvodor.calvovan.base.bridge.helper.behavior

class EngineerOnSiteBehavior : EngineerBehavior {
    override val hasSupplementService: Boolean
        get() = false

    override val serviceType: Int
        get() = 5

    override val textPendingAccept: String
        get() = "等待客户验收/支付"
}
