/*
 * Holds a downstream page collector so that its emit can be passed as the function reference
 * success::invoke. Invoking it suspends until the downstream emit returns.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyDetailSuccessBlock(
    private val downstream: FlowCollector<PageInfo<SharedApplyInfo>>,
) {
    suspend operator fun invoke(data: PageInfo<SharedApplyInfo>) {
        downstream.emit(data)
    }
}
