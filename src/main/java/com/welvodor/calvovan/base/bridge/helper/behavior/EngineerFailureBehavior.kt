/*
 * Engineer settings for service type 1 allow supplement service and wait for customer acceptance.
 */
package com.welvodor.calvovan.base.bridge.helper.behavior

class EngineerFailureBehavior : EngineerBehavior {
    override val hasSupplementService: Boolean
        get() = true

    override val serviceType: Int
        get() = 1

    override val textPendingAccept: String
        get() = "等待客户验收"
}
