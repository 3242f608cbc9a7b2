/*
 * Replaces every upstream string with the fixed type before passing it on, so upstream "a", "b"
 * with type "t" yields "t", "t".
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.FlowCollector

/**
 * 清除消息映射Collector
 *
 */
internal class ClearMessageMapCollector(
    private val collector: FlowCollector<String>,
    private val type: String
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        collector.emit(type)
    }

}
