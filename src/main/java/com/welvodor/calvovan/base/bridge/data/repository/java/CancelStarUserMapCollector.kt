/*
 * Discards each upstream String and emits the position fixed at construction, so downstream
 * receives one position per upstream item.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述: cancelStarUser 包装类
 */
class CancelStarUserMapCollector (
    private val downstream: FlowCollector<Int>,
    private val position: Int
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(position)
    }
}
