/*
 * Converts each JaGenerateOrderRes into a GenerateOrder and passes it to the downstream collector,
 * one output per input.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaGenerateOrderRes
import com.welvodor.calvovan.base.bridge.module.cart.GenerateOrder
import kotlinx.coroutines.flow.FlowCollector

class GenerateOrderListMapCollector(
    private val downstream: FlowCollector<GenerateOrder>,
) : FlowCollector<JaGenerateOrderRes> {

    override suspend fun emit(value: JaGenerateOrderRes) {
        // 直接转换为 GenerateOrder，不适配 ApiResult
        downstream.emit(
            GenerateOrder(
                orderId = value.orderId.orEmpty(),
                orderName = value.orderName.orEmpty()
            )
        )
    }
}
