/*
 * Holds a downstream product-page collector so that its emit can be passed as the function
 * reference success::invoke. Invoking it suspends until the downstream emit returns.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import kotlinx.coroutines.flow.FlowCollector

internal class PageListTransformSuccessBlock(
    private val downstream: FlowCollector<PageInfo<SharedProduct>>,
) {
    suspend operator fun invoke(data: PageInfo<SharedProduct>) {
        downstream.emit(data)
    }
}
