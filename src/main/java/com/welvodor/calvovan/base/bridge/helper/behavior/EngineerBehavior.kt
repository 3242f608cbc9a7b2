/*
 * Per-service engineer settings, which BehaviorManager selects by a numeric type code.
 */
package com.welvodor.calvovan.base.bridge.helper.behavior

interface EngineerBehavior {
    val hasSupplementService: Boolean

    val serviceType: Int

    val textPendingAccept: String
}
