/*
 * Engineer settings for service type 2 allow supplement service and use type 1's acceptance text.
 */
package com.welvodor.calvovan.base.bridge.helper.behavior

class EngineerInstallBehavior : EngineerBehavior {
    override val hasSupplementService: Boolean
        get() = true

    override val serviceType: Int
        get() = 2

    override val textPendingAccept: String
        get() = "等待客户验收"
}
