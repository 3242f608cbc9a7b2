/*
 * Folds per-status count entries into one CustomerOrderCount by reading statuses 1, 20, 24 and 28.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCustomerOrderCountRes
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderCount

class JaCustomerOrderCountRemote2LocalMapper : Mapper<List<JaCustomerOrderCountRes>, CustomerOrderCount> {
    override fun map(input: List<JaCustomerOrderCountRes>): CustomerOrderCount {
        // 创建一个map用于快速查找
        val orderMap = mutableMapOf<Int, Int?>()
        // Entries without a status are skipped, and a null num counts as 0. A repeated status
        // keeps its last entry, and a status absent from the list yields 0.
        input.forEach {
            it.status?.let { status ->
                orderMap[status] = it.num ?: 0
            }
        }
        return CustomerOrderCount(
            publishAmount = orderMap[1] ?: 0,
            deliveryAmount = orderMap[20] ?: 0,
            acceptanceAmount = orderMap[24] ?: 0,
            reviewAmount = orderMap[28] ?: 0
        )
    }
}
