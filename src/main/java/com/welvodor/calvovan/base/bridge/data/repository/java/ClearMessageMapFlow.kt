/*
 * On each collect, runs upstream afresh through ClearMessageMapCollector, so downstream gets type
 * once per upstream value. Upstream exceptions propagate unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 清除消息映射Flow
 *
 */
internal class ClearMessageMapFlow(
    private val upstream: Flow<String>,
    private val type: String
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ClearMessageMapCollector(collector, type))
    }
}
