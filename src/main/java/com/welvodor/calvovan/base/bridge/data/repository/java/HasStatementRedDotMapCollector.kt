/*
 * Maps each raw red-dot response to a pair. The first value is true only when show equals 1. The
 * second is true when pendNum is above zero, so show=1 and pendNum=null give (true, false).
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementRedDotRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将对账红点原始响应映射为业务层使用的布尔值结果。
 */
class HasStatementRedDotMapCollector(
    private val downstream: FlowCollector<Pair<Boolean, Boolean>>,
) : FlowCollector<JaStatementRedDotRes> {
    override suspend fun emit(value: JaStatementRedDotRes) {
        downstream.emit(
            Pair(
            value.show == 1,
            (value.pendNum ?: 0) > 0
            )
        )
    }
}
